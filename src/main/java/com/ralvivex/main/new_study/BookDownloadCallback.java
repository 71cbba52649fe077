/*
 * Relays download callbacks for a picture book into BookStudyActivity state. Each callback updates
 * the shared downloading flag. Progress and success reach the activity handler only when the
 * download type is 2, while failure always posts message 4.
 */
package com.ralvivex.main.new_study;

import com.ralvivex.main.app.BookDownloadManager;
import com.ralvivex.main.utils.LogUtils;

class BookDownloadCallback implements BookDownloadManager.DownloadManagerCallback {
    /**
     * Fixed at construction; only the value 2 lets progress and success notify the handler.
     */
    final /* synthetic */ int downloadType;
    final /* synthetic */ BookStudyActivity activity;

    BookDownloadCallback(BookStudyActivity activity, int downloadType) {
        this.activity = activity;
        this.downloadType = downloadType;
    }

    @Override
    public void fail(String msg) {
        activity.downloading = false;
        LogUtils.logToXlog("--绘本下载失败--bookID-" + activity.bookId + "--->>" + msg);
        activity.handler.sendEmptyMessage(4);
    }

    @Override
    public void progress(int i) {
        // Set again on every progress tick, so the flag reads true while updates keep arriving.
        activity.downloading = true;
        LogUtils.logTest("--progress--->>" + i);
        if (downloadType == 2) {
            // Stored before message 5 is sent, so the handler finds the latest value when it runs.
            activity.progress = i;
            activity.handler.sendEmptyMessage(5);
        }
    }

    @Override
    public void success(int i) {
        activity.downloading = false;
        LogUtils.logToXlog("--绘本下载成功--->>" + i);
        // Set for every download type, even though only type 2 notifies the handler of success.
        activity.resourceReady = true;
        if (downloadType == 2) {
            activity.handler.sendEmptyMessage(3);
        }
    }
}
