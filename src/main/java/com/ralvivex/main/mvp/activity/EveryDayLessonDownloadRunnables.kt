package com.ralvivex.main.mvp.activity

import com.jalmetro.common.download.DownloadTask2

/** The day's videos could not be downloaded: the loading bear goes and the failure is shown. */
internal class EveryDayLessonErrorRunnable(private val parent: EveryDayLessonDownloadListener) : Runnable {
    override fun run() {
        parent.activity.showLoading2(false, 100)
        parent.activity.showErrorToast("视频下载失败")
    }
}

/** The day's videos are downloading: the loading bear shows the percentage. */
internal class EveryDayLessonProgressRunnable(private val parent: EveryDayLessonDownloadListener,
                                              private val task: DownloadTask2?) : Runnable {
    override fun run() {
        parent.activity.showLoading2(true, task?.progress ?: 0)
    }
}
