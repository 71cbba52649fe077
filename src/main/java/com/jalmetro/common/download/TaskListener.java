/*
 * Receives a DownloadTaskInfo at each stage of a download: start, progress, end and error.
 */
package com.jalmetro.common.download;

public interface TaskListener {
    void taskProgress(DownloadTaskInfo downloadTask);//下载进度通知

    void taskEnd(DownloadTaskInfo downloadTask);//下载结束通知

    void taskError(DownloadTaskInfo downloadTask);//下载错误通知

    void taskStart(DownloadTaskInfo downloadTask);//下载开始通知
}
