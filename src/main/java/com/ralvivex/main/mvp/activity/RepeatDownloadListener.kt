/*
 * Drives the repeat-play activity's save-local progress view from an OkDownload task. Only
 * progress updates have an effect; the retry, connection, start and end callbacks are left empty.
 */
package com.ralvivex.main.mvp.activity

import com.liulishuo.okdownload.DownloadTask
import com.liulishuo.okdownload.core.cause.EndCause
import com.liulishuo.okdownload.core.cause.ResumeFailedCause
import com.liulishuo.okdownload.core.listener.DownloadListener1
import com.liulishuo.okdownload.core.listener.assist.Listener1Assist
import com.ralvivex.main.R
import com.ralvivex.main.view.SaveLocalProgressView

class RepeatDownloadListener(private val activity: RepeatPlayActivity) : DownloadListener1() {

    override fun retry(task: DownloadTask, cause: ResumeFailedCause) {}

    override fun connected(task: DownloadTask, blockCount: Int, currentOffset: Long,
                           totalLength: Long) {
    }

    override fun progress(task: DownloadTask, currentOffset: Long, totalLength: Long) {
        // Falls back to 30 MB when the total length is unknown
        @Suppress("NAME_SHADOWING")
        val totalLength = if (totalLength <= 0) 31457280L else totalLength
        // Integer division happens before toFloat, so progress moves in whole percent steps. For
        // example, 15728640 bytes of an unknown length gives 15728640*100/31457280 = 50.
        activity.findViewById<SaveLocalProgressView>(R.id.saveLocal131).setProgress((currentOffset * 100 / totalLength).toFloat())
    }

    override fun taskStart(task: DownloadTask, model: Listener1Assist.Listener1Model) {

    }

    /**
     * The end of the task, successful or not, leaves the view at its last reported progress.
     */
    override fun taskEnd(task: DownloadTask, cause: EndCause, e: java.lang.Exception?,
                         model: Listener1Assist.Listener1Model) {
    }
}
