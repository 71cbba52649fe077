/*
 * Cancels every download held by OkDownload's global dispatcher. It then asks the activity's
 * download task, if one exists, to download the captured resource list.
 */
package com.ralvivex.main.mvp.activity;

import com.liulishuo.okdownload.OkDownload;
import com.jalmetro.common.download.DownloadTask2;

import java.util.ArrayList;

final class RepeatPlayCancelDownloadRunnable implements Runnable {
    final RepeatPlayActivity activity;
    final ArrayList downloadList;

    @Override
    public final void run() {
        // cancelAll stops all tasks in the dispatcher, including ones this screen did not start,
        // so the new list runs without older tasks.
        OkDownload.with().downloadDispatcher().cancelAll();
        DownloadTask2 downloadTask = this.activity.getDownloadTask();
        if (downloadTask != null) {
            downloadTask.downloadResouce(this.downloadList);
        }
    }

    RepeatPlayCancelDownloadRunnable(RepeatPlayActivity repeatPlayActivity, ArrayList arrayList) {
        this.activity = repeatPlayActivity;
        this.downloadList = arrayList;
    }
}
