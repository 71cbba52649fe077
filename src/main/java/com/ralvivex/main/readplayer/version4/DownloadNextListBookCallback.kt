/*
 * Records whether the next book in the list was downloaded ahead of time by setting readModel's
 * isDownloadNextOk on the UI thread. A failure sets it to false, and a success sets it to whatever
 * checkDownloaded returns.
 */
package com.ralvivex.main.readplayer.version4

import android.widget.TextView
import com.ralvivex.main.R
import com.ralvivex.main.app.BookDownloadManager
import com.ralvivex.main.readplayer.version4.utils.LogUtil

/**
 * 下载列表中下一本书回调类
 */
class DownloadNextListBookCallback(private val activity: PlayerBaseActivity, private val v4DataController: V4DataController):BookDownloadManager.DownloadManagerCallback {
    override fun progress(progress: Int) {

    }

    override fun fail(str: String) {
        activity.runOnUiThread {
            // Stops when the activity is gone or its debug view is missing.
            if (activity.isDestroyed || activity.findViewById<TextView>(R.id.tv150) == null) return@runOnUiThread
            if (activity.isDebug) {
                activity.findViewById<TextView>(R.id.tv150).text = str
            }
            LogUtil.e("str -->2${str}")
            activity.readModel?.isDownloadNextOk = false
        }
    }

    override fun success(bookId: Int) {
        activity.runOnUiThread {
            // The success call is not taken at face value; the flag follows checkDownloaded.
            activity.readModel?.isDownloadNextOk = v4DataController.checkDownloaded()
        }
    }
}
