/*
 * Moves from the finished line game to the next basic study step. It dismisses the pass dialog,
 * advances the activity's position and routes to the screen for that step's module, then finishes
 * the current activity in every case.
 */
package com.ralvivex.main.new_study;

import android.app.Dialog;
import android.view.View;

import com.ralvivex.main.app.Route;

/** 过关下一步监听器（打开对应学习环节） */
class SvipLineNextStepClickListener implements View.OnClickListener {
    private final SvipLineGameActivity activity;
    private final Dialog dialog;
    SvipLineNextStepClickListener(SvipLineGameActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }
    @Override
    public void onClick(View v) {
        dialog.dismiss();
        // At the last basic step, or for a module not in the switch, nothing opens and the
        // activity just closes. Example: with 5 steps at position 2, position becomes 3 and step
        // 3's module picks the screen.
        if (activity.position < activity.studyInfo.getBasicStep().size() - 1) {
            activity.position++;
            switch (activity.studyInfo.getBasicStep().get(activity.position).getModule()) {
                case "wordPrepare":
                    Route.ToWordStudyActivity(activity, activity.bookId, activity.position, activity.studyType, activity.studyInfo);
                    break;
                case "read":
                    Route.ToSimplePlayerActivity(activity, activity.bookId, activity.position, activity.studyType, activity.studyInfo);
                    break;
                case "imgPreview":
                    Route.ToBookPreviewActivity(activity, activity.bookId, activity.position, activity.studyType, activity.studyInfo);
                    break;
                case "bookExercises":
                    Route.ToImageSortActivity(activity, activity.bookId, activity.position, activity.studyType, activity.studyInfo);
                    break;
            }
        }
        activity.finish();
    }
}
