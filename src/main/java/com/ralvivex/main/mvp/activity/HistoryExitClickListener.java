/*
 * Forwards clicks to the history course activity's exitOrFinish, which decides between exiting and
 * finishing.
 */
package com.ralvivex.main.mvp.activity;

import android.view.View;

final class HistoryExitClickListener implements View.OnClickListener {
    final HistortyCourseActivity activity;

    @Override
    public final void onClick(View view) {
        this.activity.exitOrFinish();
    }

    HistoryExitClickListener(HistortyCourseActivity historyCourseActivity) {
        this.activity = historyCourseActivity;
    }
}
