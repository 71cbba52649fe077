package com.ralvivex.bookplayer.download;

import com.jalmetro.common.download.DownloadTaskInfo;
import com.jalmetro.common.download.TaskListener;

/**
 * The book's package on its way: its progress is published, and once it is unpacked into the
 * book's folder its "json" is written out as the book's files (BookDownloadTask.writeJson); a
 * failed download fails the task.
 */
final class PackageListener implements TaskListener {
    final BookDownloadTask task;

    PackageListener(BookDownloadTask task) {
        this.task = task;
    }

    @Override
    public void taskStart(DownloadTaskInfo downloadTask) {
    }

    @Override
    public void taskProgress(DownloadTaskInfo downloadTask) {
        new BookDownloadEvent("progress", task.bookid, (int) (task.getProgress() / 100), false, "下载中。。。")
                .publish(PackageListener.class.getName(), task.tag);
    }

    @Override
    public void taskError(DownloadTaskInfo downloadTask) {
        task.fail("bookid = " + task.bookid + " \nerrorStr = " + task.getError());
    }

    @Override
    public void taskEnd(DownloadTaskInfo downloadTask) {
        task.writeJson();
    }
}
