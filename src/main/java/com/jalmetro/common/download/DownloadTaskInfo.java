package com.jalmetro.common.download;

/**
 * What a download tells its listener: progress in hundredths of a percent, and the error text.
 */
public interface DownloadTaskInfo {
    long getProgress();

    String getError();
}
