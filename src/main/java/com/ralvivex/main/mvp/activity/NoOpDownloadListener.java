/*
 * Download listener that lets every task start, since isStartDownload returns true, and ignores
 * end, error and progress events.
 */
package com.ralvivex.main.mvp.activity;

import com.jalmetro.common.download.DownloadListener2;
import com.jalmetro.common.download.DownloadTask2;

public final class NoOpDownloadListener implements DownloadListener2 {
    NoOpDownloadListener() {
    }

    @Override
    public boolean isStartDownload(DownloadTask2 downloadTask2) {
        return true;
    }

    @Override
    public void downloadEnd(DownloadTask2 downloadTask2) {
    }

    @Override
    public void downloadError(DownloadTask2 downloadTask2) {
    }

    @Override
    public void downloadProgress(DownloadTask2 downloadTask2) {
    }
}
