/*
 * Reports a failed download: it shows a short toast on the holder's activity and then turns that
 * activity's loading display off.
 */
package com.ralvivex.main.mvp.activity;

import android.widget.Toast;

final class DownloadFailToastRunnable implements Runnable {
    final RepeatReadingDownloadListener holder;

    @Override
    public final void run() {
        Toast.makeText(holder.activity, "下载失败", Toast.LENGTH_SHORT).show();
        // The loading state is cleared after the toast, with 0 as the second value.
        holder.activity.updateLoading(false, 0);
    }

    DownloadFailToastRunnable(RepeatReadingDownloadListener holder) {
        this.holder = holder;
    }
}
