/*
 * Download-manager callback whose progress, success and failure methods all do nothing, so a
 * download reports back to no screen.
 */
package com.ralvivex.main.mvp.activity;

import com.ralvivex.main.app.BookDownloadManager;

public final class DownloadProgressCallback implements BookDownloadManager.DownloadManagerCallback {
    DownloadProgressCallback() {
    }

    @Override
    public void progress(int progress) {
    }

    @Override
    public void success(int comicId) {
    }

    @Override
    public void fail(String reason) {
    }
}
