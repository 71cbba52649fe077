/*
 * Handles the download result for a book picked from the play list. Each result is handled on the
 * UI thread after checking that the activity is still alive. On success, and only if the
 * controller confirms the files are present, the activity switches to the new book. It restarts
 * the audio player, updates history and favourite state, and applies the lyric. Otherwise, as on
 * failure, the loading view is hidden and, when type is false, the activity moves on to the next
 * book.
 */
package com.ralvivex.main.readplayer.version4

import android.view.View
import android.widget.TextView
import com.ralvivex.main.R
import com.ralvivex.main.app.BookDownloadManager
import com.ralvivex.main.mvp.bean.PlayListBean
import com.ralvivex.main.readplayer.version4.utils.LogUtil
import com.ralvivex.main.readplayer.version4.view.PlayListView
import com.ralvivex.main.readplayer.version4.view.PlayLoadingView
import com.jalmetro.common.control.MyFileControl
import com.jalmetro.common.download.FileStore
import java.io.File

/**
 * 指定书的下载回调
 */
class CheckDesignatesBookCallback(private val activity: PlayerBaseActivity, private val v4DataController: V4DataController, private val playListBean: PlayListBean, private val type:Boolean) : BookDownloadManager.DownloadManagerCallback {
    override fun progress(progress: Int) {
    }

    override fun fail(str: String) {
        activity.runOnUiThread {
            // Stops when the activity is destroyed or the debug text view is not in the current
            // layout.
            if (activity.isDestroyed || activity.findViewById<TextView>(R.id.tv150) == null) return@runOnUiThread
            if (activity.isDebug) {
                activity.findViewById<TextView>(R.id.tv150).apply {
                    text = str
                    LogUtil.e("fail2 --> ${str}")
                }
            }
            activity.findViewById<PlayLoadingView>(R.id.download_loading150).visibility = View.GONE
            // Only a false type moves on after failure, and the retry counter is reset before
            // checkNextBook so the new attempt counts from 0.
            if (!type) {
                activity.doNextBook()
                activity.tryAgainCount = 0
                activity.checkNextBook(false)
            }
        }
    }

    override fun success(bookId: Int) {
        activity.runOnUiThread {
            if (activity.isDestroyed) return@runOnUiThread
            // A success call alone is not enough: checkDownloaded must also pass, or the else
            // branch treats it like a failure.
            if (v4DataController.checkDownloaded()) {

                activity.apply {
                    readModel?.bookId = playListBean.bookId
                    // dir is built from the book id, so it is set after bookId and before the
                    // player restarts and the state file is written.
                    dir = "${MyFileControl().getAnBookFile("" + playListBean.bookId).absolutePath}"
                    // The player is released, moved to the next item and then initialised again,
                    // in that order.
                    audioPlayer?.release()
                    audioPlayer?.playNext()
                    audioPlayer?.init()
                    // History gets the bookId assigned above, or 0 when readModel is null.
                    findViewById<PlayListView>(R.id.play_list_view150).addHistory(readModel?.bookId ?: 0)

                    val favoriate = findViewById<PlayListView>(R.id.play_list_view150).getFavoriateByBookId(playListBean.bookId)
                    activity.setFavoriate(favoriate)
                    val lyric = v4DataController.getLyric()
                    activity.runOnUiThread {
                        // weakactivity is checked again because this block is posted to the UI
                        // queue and may run later.
                        if (weakactivity.get() != null && weakactivity.get()?.isDestroyed == false) {
                            if (lyric.isNullOrEmpty()) {
                                // With no lyric, "false" is written to the state file in the
                                // folder named after readModel's nextBookId inside dir.
                                FileStore.write("${File(dir, readModel?.nextBookId.toString()).absolutePath}", MyFileControl().getStateFileName(), "false")
                            } else {
                                doLyric(lyric,v4DataController.loacationBookInfo)
                            }
                        }
                    }
                }
                activity.findViewById<PlayLoadingView>(R.id.download_loading150).visibility = View.GONE
            } else {
                activity.findViewById<PlayLoadingView>(R.id.download_loading150).visibility = View.GONE
                if (!type) {
                    activity.doNextBook()
                    activity.tryAgainCount = 0
                    activity.checkNextBook(false)
                }
            }
        }
    }

}
