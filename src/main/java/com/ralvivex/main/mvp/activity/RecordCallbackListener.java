/*
 * Page-turn listener for the recording screen that moves its work onto the UI thread by posting an
 * AutoPageRunnable built around itself.
 */
package com.ralvivex.main.mvp.activity;

import com.ralvivex.main.callback.PageTurnListener;

final class RecordCallbackListener implements PageTurnListener {
    final RecordActivity activity;

    RecordCallbackListener(RecordActivity recordActivity) {
        this.activity = recordActivity;
    }

    @Override
    public final void perform() {
        this.activity.runOnUiThread(new AutoPageRunnable(this));
    }
}
