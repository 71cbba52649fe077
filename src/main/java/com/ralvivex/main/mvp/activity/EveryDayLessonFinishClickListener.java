/*
 * Click handler that closes the every-day lesson screen.
 */
package com.ralvivex.main.mvp.activity;

import android.view.View;

final class EveryDayLessonFinishClickListener implements View.OnClickListener {
    final EveryDayLessonActivity activity;

    @Override
    public final void onClick(View view) {
        // prepareExit runs before finish, so it sees the activity before isFinishing turns true.
        this.activity.prepareExit();
        this.activity.finish();
    }

    EveryDayLessonFinishClickListener(EveryDayLessonActivity everyDayLessonActivity) {
        this.activity = everyDayLessonActivity;
    }
}
