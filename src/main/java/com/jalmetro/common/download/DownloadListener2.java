/*
 * Callback contract for a DownloadTask2: progress, end and error notices, plus a boolean asking
 * whether to start.
 */
package com.jalmetro.common.download;

/**
 * 下载监听
 */
public interface DownloadListener2 {
    void downloadProgress(DownloadTask2 task);//下载进度通知

    void downloadEnd(DownloadTask2 task);//下载结束通知

    void downloadError(DownloadTask2 task);//下载错误通知

    boolean isStartDownload(DownloadTask2 task);//是否开始下载
}
