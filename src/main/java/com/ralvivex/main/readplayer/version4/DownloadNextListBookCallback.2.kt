/*
 * Tracks whether the next book finished downloading by setting readModel's downloadNextOk on the
 * UI thread. On success the data controller's check decides the value; any failure sets it to
 * false after showing the message in debug mode.
 */
package com.ralvivex.main.readplayer.version4

import android.widget.TextView
import com.ralvivex.main.R
import com.ralvivex.main.app.BookDownloadManager
import com.ralvivex.main.readplayer.version4.utils.LogUtil

class DownloadNextListBookCallback(val activity:V4PlayerActivity_backend,val v4DataController: V4DataController) : BookDownloadManager.DownloadManagerCallback {
    override fun progress(result: Int) {
    }

    override fun success(result:Int) {
        activity.runOnUiThread {
            // Unlike fail, this path runs even if the activity is destroyed.
            activity.readModel?.downloadNextOk = v4DataController.checkDownloaded()
        }
    }

    override fun fail(str: String?) {
        activity.runOnUiThread {
            if (activity.isDestroyed) return@runOnUiThread
            if (activity.findViewById<TextView>(R.id.tv150) == null) return@runOnUiThread
            if (activity.isDebug())activity.findViewById<TextView>(R.id.tv150).text = str
            LogUtil.e("str -->2$str")
            activity.readModel?.downloadNextOk = false
        }
    }
}
