/*
 * Shows a short toast on the repeat-play download listener's activity; a Toast needs a Looper
 * thread, so the runnable belongs on the main thread.
 */
package com.ralvivex.main.mvp.activity;

import android.widget.Toast;

final class ToastRunnable implements Runnable {
    final RepeatPlayDownloadListener holder;
    @Override
     public final void run() {
        Toast.makeText(holder.activity, "", Toast.LENGTH_SHORT).show();
    }
    ToastRunnable(RepeatPlayDownloadListener holder) {
        this.holder = holder;
    }
}
