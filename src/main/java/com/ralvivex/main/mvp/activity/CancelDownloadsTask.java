/*
 * Runnable that cancels every task in OkDownload's global dispatcher and then, if the activity
 * still has a downloader, hands it the given list to download. When getDownloader returns null,
 * only the cancellation happens.
 */
package com.ralvivex.main.mvp.activity;

import com.liulishuo.okdownload.OkDownload;
import com.jalmetro.common.download.DownloadTask2;

import java.util.ArrayList;

final class CancelDownloadsTask implements Runnable {
    final CourseWorksWallDetailActivity activity;
    final ArrayList downloadList;

    public final void run() {
        OkDownload.with().downloadDispatcher().cancelAll();
        DownloadTask2 downloader = activity.getDownloader();
        if (downloader != null) {
            downloader.downloadResouce(this.downloadList);
        }
    }

    CancelDownloadsTask(CourseWorksWallDetailActivity activity, ArrayList downloadList) {
        this.activity = activity;
        this.downloadList = downloadList;
    }
}
