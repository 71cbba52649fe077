/*
 * Handles the download result for the book being set as current. A confirmed download hides the
 * loader and then takes one of two paths. With lyrics, it switches the audio controller to mode 1
 * and shows them. With null or empty lyrics, it copies the file named by this entry's bookId from
 * the activity directory to the root path. An unconfirmed download or a failure advances to the
 * next book with tryAgainCount reset to 0.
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

class SetCurrentBookInfoCallback(val activity:V4PlayerActivity_backend, val v4DataController: V4DataController, val playListBean: PlayListBean) : BookDownloadManager.DownloadManagerCallback {
    override fun progress(result: Int) {
    }

    override fun success(result: Int) {
        // The destroyed check and checkDownloaded run on the calling thread before anything is
        // posted, so the posted blocks do not check again.
        if (activity.isDestroyed) return
        if (v4DataController.checkDownloaded()) {
            activity.runOnUiThread {
                activity.findViewById<BookLoadingView>(R.id.load196).hide()

                val lyric =  v4DataController.getLyric()
                if (!lyric.isNullOrEmpty()) {
                    activity.findViewById<AudioControllView>(R.id.audio_controller_view150).setMode(1)
                    activity.doLyric(lyric, v4DataController.getLoacationBookInfo())
                }else FileStore.copyFile(File(activity.dir, playListBean.bookId.toString()).absolutePath, MyFileControl().rootPath, "false")
            }
        } else {
            activity.runOnUiThread {
                activity.doNextBook()
                activity.tryAgainCount = 0
                activity.checkNextBook(false)
            }
        }
    }


    override fun fail(str: String?) {
        activity.runOnUiThread {
            if (activity.isDestroyed) return@runOnUiThread
            if (activity.findViewById<TextView>(R.id.tv150) == null) return@runOnUiThread
            if (activity.isDebug())activity.findViewById<TextView>(R.id.tv150).text = str
            activity.doNextBook()
            activity.tryAgainCount = 0
            activity.checkNextBook(false)
        }
    }
}
