package com.jalmetro.common.download;

/**
 * Callbacks get the task, so progress and error text are read from it.
 */
public interface TaskListener {
    void taskProgress(BookDownloadTask downloadTask);//下载进度通知

    void taskEnd(BookDownloadTask downloadTask);//下载结束通知

    void taskError(BookDownloadTask downloadTask);//下载错误通知

    void taskStart(BookDownloadTask downloadTask);//下载开始通知
}
