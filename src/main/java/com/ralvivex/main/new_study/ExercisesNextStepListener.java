/*
 * Handles the "next step" button of the exercises completion dialog. It dismisses the dialog,
 * moves the activity's shared position to the next entry in basicSteps, maps that entry's module
 * name to a target screen and starts it with the same book id, study type and study info. The
 * exercises screen is finished in every case, so on the last step the user simply returns.
 */
package com.ralvivex.main.new_study;

import android.app.Dialog;
import android.view.View;

import com.ralvivex.main.app.Route;

class ExercisesNextStepListener implements View.OnClickListener {
    final ExercisesActivity activity;
    final Dialog dialog;

    ExercisesNextStepListener(ExercisesActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
        // Only advances when a later step exists: with three steps and position 1, position
        // becomes 2 and that step is opened; at position 2 nothing is routed and the screen just
        // closes.
        if (this.activity.position < this.activity.basicSteps.size() - 1) {
            ++this.activity.position;
            String module = this.activity.basicSteps.get(this.activity.position).getModule();
            int stepType = -1;
            // Module must be non-null, because a String switch dereferences it; an unrecognized
            // name leaves stepType at -1, so no screen is started.
            switch (module) {
                case "wordPrepare":
                    stepType = 0;
                    break;
                case "imgPreview":
                    stepType = 1;
                    break;
                case "read":
                    stepType = 2;
            }

            switch (stepType) {
                case 0:
                    Route.ToWordStudyActivity(this.activity, this.activity.bookId, this.activity.position,
                            this.activity.studyType, this.activity.studyInfo);
                    break;
                case 1:
                    Route.ToBookPreviewActivity(this.activity, this.activity.bookId, this.activity.position,
                            this.activity.studyType, this.activity.studyInfo);
                    break;
                case 2:
                    Route.ToSimplePlayerActivity(this.activity, this.activity.bookId, this.activity.position,
                            this.activity.studyType, this.activity.studyInfo);
            }
        }

        // Runs after any routing, so the new screen starts before this one goes away.
        this.activity.finish();
    }
}
