/*
 * Cancels every OkDownload task, then hands the stored list to the activity's DownloadTask2 so it
 * downloads those resources.
 */
package com.ralvivex.main.mvp.activity;

import com.liulishuo.okdownload.OkDownload;
import com.jalmetro.common.download.DownloadTask2;

import java.util.ArrayList;

final class EveryDayLessonCancelRunnable implements Runnable {
    final EveryDayLessonActivity activity;
    final ArrayList list;

    EveryDayLessonCancelRunnable(EveryDayLessonActivity everyDayLessonActivity, ArrayList arrayList) {
        this.activity = everyDayLessonActivity;
        this.list = arrayList;
    }

    @Override
    public final void run() {
        // cancelAll runs first, so the new batch starts only after all earlier tasks are
        // cancelled. If the activity has no download task, only the cancel happens.
        OkDownload.with().downloadDispatcher().cancelAll();
        DownloadTask2 downloadTask = EveryDayLessonActivity.getDownloadTask(this.activity);
        if (downloadTask != null) {
            downloadTask.downloadResouce(this.list);
        }
    }
}
