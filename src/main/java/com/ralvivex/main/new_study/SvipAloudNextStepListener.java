/*
 * Handles the next-step button of a dialog. It dismisses the dialog, advances to the next entry in
 * studyInfo's advance steps if there is one, opens the screen for that step's module, and finishes
 * the current activity.
 */
package com.ralvivex.main.new_study;

import android.app.Dialog;
import android.view.View;

import com.ralvivex.main.app.Route;

class SvipAloudNextStepListener implements View.OnClickListener {
    final SvipAloudReadActivity activity;
    final Dialog dialog;

    SvipAloudNextStepListener(SvipAloudReadActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        // position indexes getAdvanceStep(). On the last step no new screen opens and the activity
        // only finishes. For example, with four steps and position 3, nothing is routed.
        if (activity.position < activity.studyInfo.getAdvanceStep().size() - 1) {
            activity.position++;
            String module = activity.studyInfo.getAdvanceStep().get(activity.position).getModule();
            int mode = -1;
            // Known module names map to modes 0 to 3. An unknown name leaves -1, so nothing opens
            // even though position has already been incremented.
            switch (module) {
                case "leadRead":
                    mode = 0;
                    break;
                case "studyVideo":
                    mode = 1;
                    break;
                case "listenRead":
                    mode = 2;
                    break;
                case "bookRead":
                    mode = 3;
                    break;
                default:
                    break;
            }
            switch (mode) {
                case 0:
                    //教师领读
                    Route.ToSvipTeacherReadActivity(activity, activity.bookId, activity.position, activity.studyType, activity.studyInfo);
                    break;
                case 1:
                    //趣味学习
                    Route.ToSvipFunnyStudyActivity(activity, activity.bookId, activity.position, activity.studyType, activity.studyInfo);
                    break;
                case 2:
                    //跟读
                    Route.ToSvipFollowReadActivity(activity, activity.bookId, activity.position, activity.studyType, activity.studyInfo);
                    break;
                case 3:
                    //朗读
                    Route.ToSvipAloudReadActivity(activity, activity.bookId, activity.position, activity.studyType, activity.studyInfo);
                    break;
                default:
                    break;
            }
        }
        // This runs on every path, so the current screen always closes after the click.
        activity.finish();
    }
}
