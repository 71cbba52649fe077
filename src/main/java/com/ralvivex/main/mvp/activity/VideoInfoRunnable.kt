/*
 * Runs after a daily lesson download to open the record page with the downloaded videos.
 */
package com.ralvivex.main.mvp.activity

import com.tencent.ugc.TXVideoInfoReader
import com.jalmetro.common.download.DownloadTask2

internal class VideoInfoRunnable(
        private val parent: EveryDayLessonDownloadListener,
        private val downloader: DownloadTask2?
) : Runnable {

    override fun run() {
        parent.activity.showLoading2(false, 100)
        // A missing sentence id falls back to 0, and then the record page does not open.
        val id = parent.activity.daySentenceInfo?.data?.id ?: 0
        if (downloader != null) {
            // Both paths join a file name from the sentence data to the download's cache path.
            // Only the destination video is read for its fps and duration.
            val srcVideoPath = downloader.file.cachePath + "/" + parent.activity.daySentenceInfo?.data?.videoUrl2
            val destVideoPath = downloader.file.cachePath + "/" + parent.activity.daySentenceInfo?.data?.videoUrl3
            val videoInfo = TXVideoInfoReader.getInstance().getVideoFileInfo(destVideoPath)
            if (videoInfo != null && id != 0) {
                parent.activity.openRecordPage(destVideoPath, srcVideoPath, videoInfo.fps.toInt(), videoInfo.duration, id)
            }
        }

    }

}
