package com.ralvivex.main.shop.view

import com.ralvivex.main.app.BookDownloadManager
import com.jalmetro.common.log.AppLog

/**
 * Result of a book download started from the detail page. The page itself follows the download
 * through DownloadEvent; this only logs the outcome.
 */
internal class DownloadCallback : BookDownloadManager.DownloadManagerCallback {
    override fun success(bookid: Int) {
        AppLog.logDebug("BookDetailActivity", "download success $bookid")
    }

    override fun progress(progress: Int) {
    }

    override fun fail(errpr: String?) {
        AppLog.logDebug("BookDetailActivity", "download fail $errpr")
    }
}
