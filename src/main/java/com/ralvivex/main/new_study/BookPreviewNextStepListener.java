/*
 * Handles the next-step button in BookPreviewActivity's dialog. It dismisses the dialog, moves
 * position to the next entry of basicSteps and opens the screen that matches that step's module.
 * It finishes the current activity on every click.
 */
package com.ralvivex.main.new_study;

import android.app.Dialog;
import android.view.View;

import com.ralvivex.main.app.Route;

class BookPreviewNextStepListener implements View.OnClickListener {
    final BookPreviewActivity activity;
    final Dialog dialog;

    BookPreviewNextStepListener(BookPreviewActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        // The code advances only when a later step exists. With three steps, position 1 becomes 2
        // and a screen opens; at position 2 the activity just finishes.
        if (activity.position < activity.basicSteps.size() - 1) {
            activity.position++;
            // A module name outside the three cases leaves stepState at -1, so no screen opens
            // before finish.
            int stepState = -1;
            switch (activity.basicSteps.get(activity.position).getModule()) {
                case "wordPrepare":
                    stepState = 0;
                    break;
                case "read":
                    stepState = 1;
                    break;
                case "bookExercises":
                    stepState = 2;
                    break;
            }
            switch (stepState) {
                case 0:
                    Route.ToWordStudyActivity(activity, activity.bookId, activity.position, activity.studyType, activity.studyInfo);
                    break;
                case 1:
                    Route.ToSimplePlayerActivity(activity, activity.bookId, activity.position, activity.studyType, activity.studyInfo);
                    break;
                case 2:
                    Route.ToImageSortActivity(activity, activity.bookId, activity.position, activity.studyType, activity.studyInfo);
                    break;
            }
        }
        activity.finish();
    }
}
