/*
 * Saves the preview image off the UI thread. The tap acts only when the activity reports back as
 * enabled; it then shows a loading view and runs a SaveImageRunnable for this listener on the
 * cached thread pool.
 */
package com.ralvivex.main.mvp.activity;

import android.view.View;

import com.jalmetro.common.thread.ThreadPools;

final class RepeatPreviewSaveClickListener implements View.OnClickListener {
    final RepeatPreviewActivity activity;

    public final void onClick(View v) {
        if (this.activity.isBackEnabled()) {
            this.activity.showLoading3(true);
            ThreadPools.getCachedPool().execute(new SaveImageRunnable(this));
        }
    }

    RepeatPreviewSaveClickListener(RepeatPreviewActivity activity) {
        this.activity = activity;
    }
}
