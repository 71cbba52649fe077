package com.ralvivex.main.mvp.activity

import com.jalmetro.common.download.DownloadTask2

/** The read-along videos are downloading: the loading screen shows the percentage. */
internal class DownloadProgressRunnable(
    private val listener: RepeatReadingDownloadListener,
    private val task: DownloadTask2
) : Runnable {
    override fun run() {
        listener.activity.updateLoading(true, task.progress)
    }
}
