/*
 * On click, sends the user from the study park screen to the lesson purchase screen through Route.
 */
package com.ralvivex.main.mvp.activity;

import android.view.View;

import com.ralvivex.main.app.Route;

final class StudyParkBuyListener implements View.OnClickListener {
    final StudyParkActivity activity;

    StudyParkBuyListener(StudyParkActivity studyParkActivity) {
        this.activity = studyParkActivity;
    }

    @Override
    public final void onClick(View view) {
        Route.ToBuyLessonActivity(this.activity);
    }
}
