/*
 * Finishes the recording activity, reached through the close listener that owns this click
 * handler.
 */
package com.ralvivex.main.mvp.activity;

import android.view.View;

final class RepeatRecordFinishListener implements View.OnClickListener {
    final RepeatRecordCloseListener holder;

    RepeatRecordFinishListener(RepeatRecordCloseListener repeatRecordCloseListener) {
        this.holder = repeatRecordCloseListener;
    }

    @Override
    public final void onClick(View view) {
        this.holder.activity.finish();
    }
}
