package com.ralvivex.main.mvp.activity

import android.content.Intent
import android.net.Uri
import com.liulishuo.okdownload.DownloadTask
import com.liulishuo.okdownload.core.cause.EndCause
import com.liulishuo.okdownload.core.cause.ResumeFailedCause
import com.liulishuo.okdownload.core.listener.DownloadListener1
import com.liulishuo.okdownload.core.listener.assist.Listener1Assist

/**
 * Download of the new app version: the percentage is shown on the confirm button
 * (CacheSizeUpdater), a failure is told (ShowErrorRunnable), and the finished package is handed
 * to the system installer.
 */
class UpdateHolder(val activity: UpDataAppActivity) : DownloadListener1() {
    /** Bytes downloaded so far. */
    var cacheSize = 0L
    /** Size of the package; from the server's answer, else from the update info. */
    var totalSize = 0L

    override fun taskStart(task: DownloadTask, model: Listener1Assist.Listener1Model) {
    }

    override fun retry(task: DownloadTask, cause: ResumeFailedCause) {
    }

    override fun connected(task: DownloadTask, blockCount: Int, currentOffset: Long, totalLength: Long) {
        if (totalLength > 0) totalSize = totalLength
    }

    override fun progress(task: DownloadTask, currentOffset: Long, totalLength: Long) {
        cacheSize = currentOffset
        if (totalLength > 0) totalSize = totalLength
        activity.runOnUiThread(CacheSizeUpdater(this))
    }

    override fun taskEnd(task: DownloadTask, cause: EndCause, realCause: Exception?, model: Listener1Assist.Listener1Model) {
        if (cause != EndCause.COMPLETED) {
            activity.runOnUiThread(ShowErrorRunnable(this, realCause))
            return
        }
        val apk = task.file ?: return
        try {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.setDataAndType(Uri.fromFile(apk), "application/vnd.android.package-archive")
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
            activity.startActivity(intent)
        } catch (e: Exception) {
            activity.runOnUiThread(ShowErrorRunnable(this, e))
        }
    }
}
