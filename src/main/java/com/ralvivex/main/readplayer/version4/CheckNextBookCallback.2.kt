/*
 * Handles the download result while advancing to the next book. A confirmed download hides both
 * loaders, zeroes the retry count and calls playNextBook. A missing book or a failure moves on
 * again, through the play list's delete path when isDelete is true or doNextBook otherwise. It
 * then retries checkNextBook unless tryAgainCount is above 6, in which case the activity finishes.
 * The book is read from the ObjectRef's element when success runs, so it is whatever the ref holds
 * at that moment.
 */
package com.ralvivex.main.readplayer.version4

import android.view.View
import android.widget.TextView
import com.ralvivex.main.R
import com.ralvivex.main.app.BookDownloadManager
import com.ralvivex.main.mvp.bean.PlayListBean
import com.ralvivex.main.readplayer.version4.utils.LogUtil
import com.ralvivex.main.readplayer.version4.view.BookLoadingView
import com.ralvivex.main.readplayer.version4.view.PlayListView
import com.ralvivex.main.readplayer.version4.view.PlayLoadingView
import kotlin.jvm.internal.Ref

class CheckNextBookCallback(val activity:V4PlayerActivity_backend,val v4DataController: V4DataController,val isDelete:Boolean,val playListBean: Ref.ObjectRef<*>) : BookDownloadManager.DownloadManagerCallback {
    override fun progress(result: Int) {
    }

    override fun success(result: Int) {
        activity.runOnUiThread {
            if (activity.isDestroyed) return@runOnUiThread
            if (v4DataController.checkDownloaded()) {
                activity.findViewById<BookLoadingView>(R.id.load196).hide()
                activity.tryAgainCount = 0
                // History is written before the next line overwrites bookId, so it records the
                // book being left; delete mode skips it.
                if (!isDelete) activity.findViewById<PlayListView>(R.id.play_list_view150).addHistory(activity.readModel?.bookId?:0)
                activity.readModel?.bookId = (playListBean.element as PlayListBean?)?.bookId
                activity.findViewById<PlayLoadingView>(R.id.download_loading150).visibility = View.GONE
                activity.readModel?.downloadNextOk = true
                activity.playNextBook(isDelete, false)
            } else {
                if (isDelete) activity.findViewById<PlayListView>(R.id.play_list_view150).doDeleteNextBook() else activity.doNextBook()
                // give up after too many retries
                if (activity.tryAgainCount > 6) {
                    activity.finish()
                } else {
                    activity.checkNextBook(false)
                }
            }
        }
    }

    override fun fail(str: String?) {
        activity.runOnUiThread {
            if (activity.isDestroyed) return@runOnUiThread
            if (activity.findViewById<TextView>(R.id.tv150) == null) return@runOnUiThread
            if (activity.isDebug())activity.findViewById<TextView>(R.id.tv150).text = str
            LogUtil.e("fail --> $str")
            if (isDelete) activity.findViewById<PlayListView>(R.id.play_list_view150).doDeleteNextBook() else activity.doNextBook()
            if (activity.tryAgainCount > 6) {
                activity.finish()
            } else {
                activity.checkNextBook(false)
            }
        }
    }
}
