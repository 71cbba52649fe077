/*
 * Click handler for the step-finished dialog of SvipFollowReadActivity. It dismisses the dialog
 * and, if the activity is not on its last advance step, moves its position forward by one. It then
 * opens the screen that matches that step's module through Route, passing bookId, the new
 * position, studyType and studyInfo. The current activity finishes in every case.
 */
package com.ralvivex.main.new_study;

import android.app.Dialog;
import android.view.View;

import com.ralvivex.main.app.Route;
import com.ralvivex.main.mvp.bean.BooKStudyInfoBean;

class ReadStepClickListener implements View.OnClickListener {
    final SvipFollowReadActivity activity;
    final Dialog dialog;

    ReadStepClickListener(SvipFollowReadActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    public void onClick(View view) {
        dialog.dismiss();
        // Advances only while a later step exists. With 4 advance steps, positions 0 to 2 move
        // forward; at position 3 no screen opens and the activity just finishes.
        if (activity.position < activity.studyInfo.getAdvanceStep().size() - 1) {
            activity.position++;
            String  module = activity.studyInfo.getAdvanceStep().get(activity.position).getModule();
            // A module matching no case opens nothing, but position has already been incremented
            // and the activity still finishes.
            switch (module) {
                case "leadRead": {
                    // activity.position already holds the incremented index, so the next screen
                    // starts at the new step.
                    Route.ToSvipTeacherReadActivity(activity, activity.bookId, activity.position, activity.studyType, activity.studyInfo);
                    break;
                }
                case "listenRead": {
                    Route.ToSvipFollowReadActivity(activity, activity.bookId, activity.position, activity.studyType, activity.studyInfo);
                    break;
                }
                case "bookRead": {
                    Route.ToSvipAloudReadActivity(activity, activity.bookId, activity.position, activity.studyType, activity.studyInfo);
                    break;
                }
                case "studyVideo":
                    Route.ToSvipFunnyStudyActivity(activity, activity.bookId, activity.position, activity.studyType, activity.studyInfo);
                    break;
            }
        }
        activity.finish();
    }
}
