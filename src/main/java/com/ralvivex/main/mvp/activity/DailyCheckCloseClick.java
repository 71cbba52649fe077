/*
 * Close button for the daily check screen: pauses the player before finishing the activity, so
 * playback does not continue.
 */
package com.ralvivex.main.mvp.activity;

import android.view.View;

class DailyCheckCloseClick implements View.OnClickListener {
    final DailyCheckActivity activity;

    DailyCheckCloseClick(DailyCheckActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.getPlayer().setPlayWhenReady(false);
        activity.finish();
    }
}
