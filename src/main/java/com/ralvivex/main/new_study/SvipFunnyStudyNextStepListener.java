/*
 * Handles the next-step button in SvipFunnyStudyActivity's dialog. It dismisses the dialog, moves
 * position to the next of the study info's advance steps and opens the screen for that step's
 * module. It finishes the current activity on every click.
 */
package com.ralvivex.main.new_study;

import android.app.Dialog;
import android.view.View;

import com.ralvivex.main.app.Route;

class SvipFunnyStudyNextStepListener implements View.OnClickListener {
    final SvipFunnyStudyActivity activity;
    final Dialog dialog;

    SvipFunnyStudyNextStepListener(SvipFunnyStudyActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        // The bound comes from studyInfo.getAdvanceStep(); with four steps, position 3 is the last
        // one and leads straight to finish.
        if (activity.position < activity.studyInfo.getAdvanceStep().size() - 1) {
            activity.position++;
            // A module name that matches none of the four cases leaves setpState at -1 and opens
            // no screen.
            int setpState = -1;
            switch (activity.studyInfo.getAdvanceStep().get(activity.position).getModule()) {
                case "leadRead":
                    setpState = 0;
                    break;
                case "studyVideo":
                    setpState = 1;
                    break;
                case "listenRead":
                    setpState = 2;
                    break;
                case "bookRead":
                    setpState = 3;
                    break;
            }
            switch (setpState) {
                case 0:
                    Route.ToSvipTeacherReadActivity(activity, activity.bookId, activity.position, activity.studyType, activity.studyInfo);
                    break;
                case 1:
                    // A "studyVideo" step opens this same activity type for the new position
                    // before the current one finishes.
                    Route.ToSvipFunnyStudyActivity(activity, activity.bookId, activity.position, activity.studyType, activity.studyInfo);
                    break;
                case 2:
                    Route.ToSvipFollowReadActivity(activity, activity.bookId, activity.position, activity.studyType, activity.studyInfo);
                    break;
                case 3:
                    Route.ToSvipAloudReadActivity(activity, activity.bookId, activity.position, activity.studyType, activity.studyInfo);
                    break;
            }
        }
        activity.finish();
    }
}
