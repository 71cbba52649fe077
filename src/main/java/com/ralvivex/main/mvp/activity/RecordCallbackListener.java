package com.ralvivex.main.mvp.activity;

import com.ralvivex.main.callback.ActionCallback2;

final class RecordCallbackListener implements ActionCallback2 {
    final RecordActivity activity;

    RecordCallbackListener(RecordActivity recordActivity) {
        this.activity = recordActivity;
    }

    @Override
    public final void perform() {
        this.activity.runOnUiThread(new AutoPageRunnable(this));
    }
}
