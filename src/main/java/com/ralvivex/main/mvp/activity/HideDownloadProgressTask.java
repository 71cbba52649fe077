/*
 * UI-thread task posted by GroupImageDownloadCallback after a successful save; it hides both the
 * download button and the progress bar of the preview screen.
 */
package com.ralvivex.main.mvp.activity;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ralvivex.main.R;

final class HideDownloadProgressTask implements Runnable {
    final GroupImageDownloadCallback owner;

    HideDownloadProgressTask(GroupImageDownloadCallback groupImageDownloadCallback) {
        this.owner = groupImageDownloadCallback;
    }

    @Override
    public final void run() {
        TextView textView = (TextView) this.owner.activity.findViewById(R.id.download148);
        // Each view is null-checked, so a layout lacking one of them is skipped instead of failing
        // the task.
        if (textView != null) {
            textView.setVisibility(View.GONE);
        }
        ProgressBar progressBar = (ProgressBar) this.owner.activity.findViewById(R.id.progress148);
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
    }
}
