package com.ralvivex.main.mvp.activity

import android.graphics.Bitmap
import com.ralvivex.main.utils.WeChatShare

/**
 * Opens the book-list share dialog with the loaded thumbnail (on the UI thread).
 */
class BannerReadyRunnable(private val target: BannerImageFallbackTarget, private val bitmap: Bitmap) : Runnable {
    override fun run() {
        val activity = target.owner.host.activity
        val shareContent = WeChatShare.ShareContent(0, target.title, "", bitmap, target.link, target.imageUrl)
        activity.shareBookListDialog(shareContent, target.action, activity.title, activity.bookListId)
    }
}
