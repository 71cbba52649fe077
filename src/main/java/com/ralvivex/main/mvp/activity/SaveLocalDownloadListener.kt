/*
 * Download listener for CourseWorksWallDetailActivity that reacts only to progress, turning bytes
 * received into a percentage for the save-local progress view. Its start, connect, retry and end
 * callbacks do nothing.
 */
package com.ralvivex.main.mvp.activity

import com.liulishuo.okdownload.DownloadTask
import com.liulishuo.okdownload.core.cause.EndCause
import com.liulishuo.okdownload.core.cause.ResumeFailedCause
import com.liulishuo.okdownload.core.listener.DownloadListener1
import com.liulishuo.okdownload.core.listener.assist.Listener1Assist
import com.ralvivex.main.R
import com.ralvivex.main.view.SaveLocalProgressView

class SaveLocalDownloadListener(private val activity: CourseWorksWallDetailActivity) : DownloadListener1() {
    override fun taskEnd(task: DownloadTask, cause: EndCause, realCause: Exception?, model: Listener1Assist.Listener1Model) {

    }

    override fun retry(task: DownloadTask, cause: ResumeFailedCause) {

    }

    override fun connected(task: DownloadTask, blockCount: Int, currentOffset: Long, totalLength: Long) {

    }

    override fun progress(task: DownloadTask, currentOffset: Long, totalLength: Long) {
        var length = totalLength
        // A total of zero or less means the size is unknown, so a fixed 30 MiB divisor is used,
        // which also keeps the division from being by zero.
        if (length <= 0) {
            length = 30L * 1024L * 1024L
        }
        // Multiplying before dividing keeps integer precision: 15 MiB of 30 MiB gives 1572864000 /
        // 31457280 = 50.
        activity.findViewById<SaveLocalProgressView>(R.id.saveLocal131).setProgress(((currentOffset * 100) / length).toFloat())
    }


    override fun taskStart(task: DownloadTask, model: Listener1Assist.Listener1Model) {

    }
}
