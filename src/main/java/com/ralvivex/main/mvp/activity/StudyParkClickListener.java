/*
 * Leaves the study park screen on click by calling the activity's finishOrPop.
 */
package com.ralvivex.main.mvp.activity;

import android.view.View;

final class StudyParkClickListener implements View.OnClickListener {
    final StudyParkActivity activity;

    StudyParkClickListener(StudyParkActivity studyParkActivity) {
        this.activity = studyParkActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finishOrPop();
    }
}
