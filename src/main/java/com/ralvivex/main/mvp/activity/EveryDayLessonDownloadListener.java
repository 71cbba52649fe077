/*
 * Passes download end, error and progress callbacks to the lesson activity by wrapping each one in
 * its own runnable. Each runnable goes through runOnUiThread, which runs it at once when already
 * on the UI thread and otherwise queues it there.
 */
package com.ralvivex.main.mvp.activity;

import com.jalmetro.common.download.DownloadListener2;
import com.jalmetro.common.download.DownloadTask2;

public final class EveryDayLessonDownloadListener implements DownloadListener2 {
    final EveryDayLessonActivity activity;

    EveryDayLessonDownloadListener(EveryDayLessonActivity everyDayLessonActivity) {
        this.activity = everyDayLessonActivity;
    }

    @Override
    public void downloadEnd(DownloadTask2 downloadTask2) {
        this.activity.runOnUiThread(new VideoInfoRunnable(this, downloadTask2));
    }

    @Override
    public boolean isStartDownload(DownloadTask2 downloadTask2) {
        // Returning true lets every download start without any check.
        return true;
    }

    @Override
    public void downloadError(DownloadTask2 downloadTask2) {
        this.activity.runOnUiThread(new EveryDayLessonErrorRunnable(this));
    }

    @Override
    public void downloadProgress(DownloadTask2 downloadTask2) {
        this.activity.runOnUiThread(new EveryDayLessonProgressRunnable(this, downloadTask2));
    }
}
