/*
 * Handles the "next step" button of the teacher-and-me completion dialog. It dismisses the dialog,
 * advances the activity's position within studyInfo's advance steps, converts that step's module
 * name into one of four target screens and starts it with the unchanged book id, study type and
 * study info. The current screen is finished afterwards whether or not a next step existed.
 */
package com.ralvivex.main.new_study;

import android.app.Dialog;
import android.view.View;

import com.ralvivex.main.app.Route;

class SvipTeacherAndMeNextStepListener implements View.OnClickListener {
    final SvipTeacherAndMeReadActivity activity;
    final Dialog dialog;

    SvipTeacherAndMeNextStepListener(SvipTeacherAndMeReadActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
        // Advances only if a later step exists: with four steps and position 2, position becomes 3
        // and that step opens; at position 3 the screen just closes.
        if (this.activity.position < this.activity.studyInfo.getAdvanceStep().size() - 1) {
            ++this.activity.position;
            String module = this.activity.studyInfo.getAdvanceStep().get(this.activity.position).getModule();
            int stepType = -1;
            // Module must not be null, since the String switch dereferences it. The numbers are
            // only labels: "leadRead" is 0 and "studyVideo" is 1, so the order here differs from
            // the routing order below.
            switch (module) {
                case "studyVideo":
                    stepType = 1;
                    break;
                case "listenRead":
                    stepType = 2;
                    break;
                case "leadRead":
                    stepType = 0;
                    break;
                case "bookRead":
                    // An unknown module leaves stepType at -1, so no screen is started.
                    stepType = 3;
            }

            switch (stepType) {
                case 0:
                    Route.ToSvipTeacherReadActivity(this.activity, this.activity.bookId, this.activity.position,
                            this.activity.studyType, this.activity.studyInfo);
                    break;
                case 1:
                    Route.ToSvipFunnyStudyActivity(this.activity, this.activity.bookId, this.activity.position,
                            this.activity.studyType, this.activity.studyInfo);
                    break;
                case 2:
                    Route.ToSvipFollowReadActivity(this.activity, this.activity.bookId, this.activity.position,
                            this.activity.studyType, this.activity.studyInfo);
                    break;
                case 3:
                    Route.ToSvipAloudReadActivity(this.activity, this.activity.bookId, this.activity.position,
                            this.activity.studyType, this.activity.studyInfo);
            }
        }

        // Runs after routing in all cases, so the next step's screen is launched before this one
        // closes.
        this.activity.finish();
    }
}
