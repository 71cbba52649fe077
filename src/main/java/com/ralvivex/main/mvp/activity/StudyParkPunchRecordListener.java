/*
 * Click handler that opens the lesson punch record screen from the study park, passing -1 and
 * false as its two arguments.
 */
package com.ralvivex.main.mvp.activity;

import android.view.View;

import com.ralvivex.main.app.Route;

final class StudyParkPunchRecordListener implements View.OnClickListener {

    final StudyParkActivity activity;

    StudyParkPunchRecordListener(StudyParkActivity studyParkActivity) {
        this.activity = studyParkActivity;
    }

    @Override
    public final void onClick(View view) {
        Route.ToLessonPunchRecordActivity(this.activity, -1, false);
    }
}
