/*
 * Click listener that opens the practice screen for the class report's lesson, reading the lesson
 * id from the activity at click time.
 */
package com.ralvivex.main.mvp.activity;

import android.view.View;

import com.ralvivex.main.app.Route;

final class ClassReportPracticeClickListener implements View.OnClickListener {
    final ClassReportActivity activity;

    ClassReportPracticeClickListener(ClassReportActivity classReportActivity) {
        this.activity = classReportActivity;
    }

    @Override
    public final void onClick(View view) {
        Route.ToPracticeActivity(this.activity, this.activity.getLessonId());
    }
}
