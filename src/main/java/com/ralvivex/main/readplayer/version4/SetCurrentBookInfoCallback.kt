/*
 * Handles the download result for the book currently being opened. A confirmed download hides the
 * book loader and applies the lyric, switching the audio controller to mode 1. An empty lyric
 * instead writes "false" to the book's state file. A failure or an unconfirmed download moves to
 * the next book with the retry count reset to 0.
 */
package com.ralvivex.main.readplayer.version4

import android.widget.TextView
import com.ralvivex.main.R
import com.ralvivex.main.app.BookDownloadManager
import com.ralvivex.main.mvp.bean.PlayListBean
import com.ralvivex.main.readplayer.version4.view.AudioControllView
import com.ralvivex.main.readplayer.version4.view.BookLoadingView
import com.jalmetro.common.control.MyFileControl
import com.jalmetro.common.download.FileStore
import java.io.File

/**
 * 当前书回调
 */
class SetCurrentBookInfoCallback(private val activity: PlayerBaseActivity,private val v4DataController: V4DataController,private val playListBean: PlayListBean) :BookDownloadManager.DownloadManagerCallback {
    override fun progress(progress: Int) {
    }

    override fun fail(str: String) {
        activity.runOnUiThread {
            if (activity.isDestroyed || activity.findViewById<TextView>(R.id.tv150) == null) return@runOnUiThread
            if (activity.isDebug) {
                activity.findViewById<TextView>(R.id.tv150).text = str
            }
            // On failure the activity skips this book, and the counter is reset so checkNextBook
            // starts fresh.
            activity.doNextBook()
            activity.tryAgainCount = 0
            activity.checkNextBook(false)
        }
    }

    override fun success(bookId: Int) {
        // Unlike fail, the destroyed check and checkDownloaded run on the calling thread, and only
        // the view work is posted to the UI thread.
        if (activity.isDestroyed) return
        if (v4DataController.checkDownloaded()) {
            activity.runOnUiThread {
                activity.findViewById<BookLoadingView>(R.id.load196).hide()
                val lyric = v4DataController.getLyric()
                if (lyric.isNullOrEmpty()) {
                    // The state file sits in a folder named by this book's id under activity.dir.
                    FileStore.write("${File(activity.dir, playListBean.bookId.toString()).absolutePath}", MyFileControl().getStateFileName(), "false")
                } else {
                    activity.findViewById<AudioControllView>(R.id.audio_controller_view150).mode = 1
                    activity.doLyric(lyric,v4DataController.loacationBookInfo)
                }
            }
        } else {
            activity.runOnUiThread {
                activity.doNextBook()
                activity.tryAgainCount = 0
                activity.checkNextBook(false)
            }
        }
    }
}
