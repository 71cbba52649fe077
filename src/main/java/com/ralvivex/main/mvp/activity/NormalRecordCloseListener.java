/*
 * Close-button handler for NormalRecordActivity that finishes the activity it was given when any
 * click arrives.
 */
package com.ralvivex.main.mvp.activity;

import android.view.View;

final class NormalRecordCloseListener implements View.OnClickListener {
    final NormalRecordActivity activity;

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }

    NormalRecordCloseListener(NormalRecordActivity normalRecordActivity) {
        this.activity = normalRecordActivity;
    }
}
