/*
 * Receives the result of uploading the log file: success deletes the local log and reports the URL
 * through ApiClient.saveClientLog, and failure only deletes the log.
 */
package com.ralvivex.main.controller;

import com.ralvivex.main.http.ApiClient;
import com.ralvivex.main.upload.UploadCallback;

class UrlListener implements UploadCallback {
    final LogControl logger;

    UrlListener(LogControl logControl) {
        logger = logControl;
    }

    @Override
    public void getUrl(String url) {
        // The log is deleted before the URL is saved, so a failure to save leaves no local copy.
        LogControl.getInstance().deleteLogFile();
        ApiClient.saveClientLog(url, new UrlResultCallback(this));
    }

    @Override
    public void getUrlFail(String message) {
        LogControl.getInstance().deleteLogFile();
    }
}
