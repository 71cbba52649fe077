package com.jalmetro.common.download;

/**
 * A running book download that can be cancelled.
 */
public interface Downloader extends DownloadTaskInfo {
    void cancel();
}
