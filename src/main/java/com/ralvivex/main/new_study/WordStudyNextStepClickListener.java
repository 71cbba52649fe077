/*
 * Leaves word study for the next basic step. It dismisses the dialog and, if a step follows,
 * advances position and opens the screen for that step's module; the activity finishes in every
 * case.
 */
package com.ralvivex.main.new_study;

import android.app.Dialog;
import android.view.View;

import com.ralvivex.main.app.Route;

/** 过关下一步监听器（打开对应学习环节） */
class WordStudyNextStepClickListener implements View.OnClickListener {

    private final WordStudyActivity activity;
    private final Dialog dialog;

    WordStudyNextStepClickListener(WordStudyActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        if (activity.position < activity.basicSteps.size() - 1) {
            activity.position++;
            // Only bookExercises, read and imgPreview are routed, so any other module, or the last
            // step, just closes the activity.
            switch (activity.basicSteps.get(activity.position).getModule()) {
                case "bookExercises":
                    Route.ToImageSortActivity(activity, activity.bookId, activity.position, activity.studyType, activity.studyInfo);
                    break;
                case "read":
                    Route.ToSimplePlayerActivity(activity, activity.bookId, activity.position, activity.studyType, activity.studyInfo);
                    break;
                case "imgPreview":
                    Route.ToBookPreviewActivity(activity, activity.bookId, activity.position, activity.studyType, activity.studyInfo);
                    break;
            }
        }
        activity.finish();
    }
}
