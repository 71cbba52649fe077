/*
 * Resumes a download from the detail screen after the shared VIP dialog check: it reads the saved
 * progress for the bookId, shows it and calls activity.downloadBook().
 */
package com.ralvivex.main.shop.view

import android.view.View
import com.ralvivex.main.app.BookDownloadManager
import com.ralvivex.main.view.EnjoyDialog
import com.jalmetro.common.utils.Preference

internal class DownloadProgressClickListener(private val activity: BookDetailActivity) : View.OnClickListener{
    override fun onClick(v: View?) {
        val preference = Preference.getInstance()
        if ( preference.vipStatus=="1"&&activity.isVip()&&!activity.isDestroyed){
            activity.enjoyDialog = EnjoyDialog(activity)
            activity.enjoyDialog?.show()
        }else {
            val progress: Int = BookDownloadManager.getInstance().getBookDownloadProgress(activity.model?.bookId ?: 0)
            // Values outside 0..99 reset to 0, so -1 and 100 both display 0, while 42 stays 42.
            val rightProgress = if (progress < 0 || progress > 99) 0 else progress
            activity.updateDownloadState("progress", rightProgress)
            activity.downloadBook()
        }

    }

}
