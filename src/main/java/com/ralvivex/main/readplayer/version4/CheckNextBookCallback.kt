/*
 * Handles the download result when advancing to the next book, either after a deletion from the
 * list (isDelete) or during normal play. Work runs on the UI thread once the activity is known to
 * be alive. A confirmed download hides the loaders, resets the retry count, marks the next
 * download as done and calls playNextBook. A failure or an unconfirmed download skips past the
 * book and calls checkNextBook again, until tryAgainCount exceeds 6, at which point the activity
 * finishes.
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

class CheckNextBookCallback(private val activity: PlayerBaseActivity, private val v4DataController: V4DataController, private val isDelete:Boolean, private val playListBean: PlayListBean) : BookDownloadManager.DownloadManagerCallback {

    override fun progress(progress: Int) {
    }

    override fun fail(str: String) {
        activity.runOnUiThread {
            if (activity.isDestroyed || activity.findViewById<TextView>(R.id.tv150) == null) return@runOnUiThread
            if (activity.isDebug) {
                activity.findViewById<TextView>(R.id.tv150).text = str
            }
            LogUtil.e("fail --> ${str}")
            // With isDelete the play list removes its next book; otherwise the activity steps to
            // the next one.
            if (isDelete) {
                activity.findViewById<PlayListView>(R.id.play_list_view150).doDeleteNextBook()
            } else {
                activity.doNextBook()
            }
            // tryAgainCount is only read here; a retry happens while it is at most 6, so at 7 the
            // activity closes instead.
            if (activity.tryAgainCount <= 6) {
                activity.checkNextBook(false)
            } else {
                activity.finish()
            }
        }
    }

    override fun success(bookId: Int) {
        activity.runOnUiThread {
            if (activity.isDestroyed) return@runOnUiThread
            if (v4DataController.checkDownloaded()) {
                activity.findViewById<BookLoadingView>(R.id.load196).hide()
                activity.tryAgainCount = 0
                // History records the book that was playing, because bookId is replaced on the
                // next line; deletions skip this.
                if (!isDelete) {
                    activity.findViewById<PlayListView>(R.id.play_list_view150).addHistory(activity.readModel?.bookId ?: 0)
                }
                activity.readModel?.bookId = playListBean.bookId
                activity.findViewById<PlayLoadingView>(R.id.download_loading150).visibility = View.GONE
                activity.run { readModel?.isDownloadNextOk = true }

                activity.playNextBook(isDelete,false)
            } else {
                if (isDelete) {
                    activity.findViewById<PlayListView>(R.id.play_list_view150).doDeleteNextBook()
                } else {
                    activity.doNextBook()
                }
                // Same retry limit as in fail: at most 6 keeps trying, above that the activity
                // finishes.
                if (activity.tryAgainCount <= 6) {
                    activity.checkNextBook(false)
                } else {
                    activity.finish()
                }
            }
        }
    }
}
