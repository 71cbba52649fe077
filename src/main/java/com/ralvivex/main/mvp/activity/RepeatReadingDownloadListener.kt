/*
 * Tracks a DownloadTask2 for RepeatOfficialReadingActivity. It always lets the download start and
 * moves progress, error and completion work onto the UI thread through runnables that get this
 * listener. On completion it reads the downloaded video's size from the story directory to form a
 * width:height ratio, then hands off to ToRepeatRecordRunnable.
 */
package com.ralvivex.main.mvp.activity

import com.ralvivex.main.controller.VideoFileController
import com.tencent.ugc.TXVideoInfoReader
import com.jalmetro.common.download.DownloadListener2
import com.jalmetro.common.download.DownloadTask2
import com.jalmetro.common.log.AppLog
import kotlin.jvm.internal.Ref

/**
 * 描述：下载监听
 */
class RepeatReadingDownloadListener(
    @JvmField val activity: RepeatOfficialReadingActivity
) : DownloadListener2 {
    override fun downloadEnd(downloadTask: DownloadTask2) {
        // The ratio is held in a Ref.ObjectRef so the runnable gets a mutable holder. It starts at
        // 750:1124 and is replaced only when the file's info can be read.
        val dimensionRatio = Ref.ObjectRef<String>()
        dimensionRatio.element = "750:1124"
        val videoFileDir = VideoFileController().storyRootDirectory
        val videoFile = videoFileDir.absolutePath + "/" + activity.soundVideoName
        val videoInfo1 = TXVideoInfoReader.getInstance().getVideoFileInfo(videoFile)
        if (videoInfo1 != null) {
            // The ratio is not reduced: a 1080 by 1920 video gives "1080:1920".
            dimensionRatio.element = "${videoInfo1.width}:${videoInfo1.height}"
        }
        AppLog.logDebug("RepeatOfficialReadingActivity", "dimensionRatio = ${dimensionRatio.element}")
        activity.runOnUiThread(ToRepeatRecordRunnable(this, downloadTask, dimensionRatio))
    }

    /**
     * Returning true lets every task start without any check.
     */
    override fun isStartDownload(downloadTask: DownloadTask2): Boolean {
        return true
    }

    override fun downloadProgress(downloadTask: DownloadTask2) {
        activity.runOnUiThread(DownloadProgressRunnable(this, downloadTask))
    }

    override fun downloadError(downloadTask: DownloadTask2) {
        activity.runOnUiThread(DownloadFailToastRunnable(this))
    }
}
