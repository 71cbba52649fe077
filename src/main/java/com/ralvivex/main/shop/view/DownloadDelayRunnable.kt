package com.ralvivex.main.shop.view

/**
 * Posted by DownloadClickListener once the progress bar shows: starts the book download.
 */
internal class DownloadDelayRunnable(private val listener: DownloadClickListener) : Runnable {
    override fun run() {
        if (listener.activity.isDestroyed) return
        listener.activity.downloadBook()
    }
}
