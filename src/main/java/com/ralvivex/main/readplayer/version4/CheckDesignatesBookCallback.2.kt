/*
 * Handles the download result for one chosen play-list entry. All work is posted to the UI thread
 * and skipped once the activity is destroyed. When the data controller confirms the book is on
 * disk, the activity switches to that book, restarts its audio player, updates history and
 * favourite state, then shows lyrics or copies a file. When the book is missing or the download
 * fails, the loading view is hidden and, only if type is false, the activity moves on to the next
 * book with tryAgainCount reset.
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

class CheckDesignatesBookCallback(val activity:V4PlayerActivity_backend,val v4DataController: V4DataController,val playListBean: PlayListBean,val type:Boolean) : BookDownloadManager.DownloadManagerCallback {
    override fun progress(result: Int) {
    }

    override fun success(result: Int) {
        activity.runOnUiThread {
            if (activity.isDestroyed) return@runOnUiThread
            // checkDownloaded is asked again here, so a reported success still takes the else
            // branch when the files are absent.
            if (v4DataController.checkDownloaded()) {
                activity.readModel?.bookId = playListBean.bookId
                activity.dir =   MyFileControl().getAnBookDir("" + playListBean.bookId).absolutePath
                activity.audioPlayer?.release()
                activity.audioPlayer?.playNext()
                activity.audioPlayer?.init()
                // History records the book id set above, or 0 when readModel is null.
                activity.findViewById<PlayListView>(R.id.play_list_view150).addHistory(activity.readModel?.bookId?:0)
                activity.setFavoriate(activity.findViewById<PlayListView>(R.id.play_list_view150).getFavoriateByBookId(playListBean.bookId))

                val lyric = v4DataController.getLyric()
                activity.runOnUiThread {
                    // the activity may have gone in the meantime
                    val weakActivity = activity.weakactivity.get()
                    if (weakActivity != null && !weakActivity.isDestroyed) {
                        // Null or empty lyrics lead to a file copy from the book directory into
                        // the root path instead of a call to doLyric.
                        if (lyric.isNullOrEmpty()){
                            FileStore.copyFile(File(activity.dir, activity.readModel?.nextBookId.toString()).absolutePath, MyFileControl().rootPath, "false")
                        }else activity.doLyric(lyric, v4DataController.getLoacationBookInfo())
                    }
                }

                activity.findViewById<PlayLoadingView>(R.id.download_loading150).visibility = View.GONE
            } else {
                activity.findViewById<PlayLoadingView>(R.id.download_loading150).visibility = View.GONE
                if (!type) {
                    activity.doNextBook()
                    // Resetting tryAgainCount matters because CheckNextBookCallback finishes the
                    // activity once the count exceeds 6.
                    activity.tryAgainCount = 0
                    activity.checkNextBook(false)
                }
            }
        }
    }

    override fun fail(str: String?) {
        activity.runOnUiThread {
            if (activity.isDestroyed) return@runOnUiThread
            if (activity.findViewById<TextView>(R.id.tv150) == null) return@runOnUiThread
            if (activity.isDebug()) {
                activity.findViewById<TextView>(R.id.tv150).text = str
                LogUtil.e("fail2 --> $str")
            }
            activity.findViewById<PlayLoadingView>(R.id.download_loading150).visibility = View.GONE
            if (!type) {
                activity.doNextBook()
                activity.tryAgainCount = 0
                activity.checkNextBook(false)
            }
        }
    }

}
