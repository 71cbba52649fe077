/*
 * Handles the banner share dialog's buttons. The middle button calls the activity's
 * saveShareRecord(11, 1) and shares through WeChatShare with mode 0. The right button calls
 * saveShareRecord(11, 2), sets the content title to the URL and shares with mode 1. Left and
 * outside clicks only return true.
 */
package com.ralvivex.main.mvp.activity

import com.ralvivex.main.utils.WeChatShare
import com.ralvivex.main.view.ShareBottomDialog

class BannerShareClickListener(
    private val activity: BannerActivity,
    private val shareContent: WeChatShare.ShareContent,
    private val shareUrl: String
) : ShareBottomDialog.ClickCallbackAdapter() {

    override fun middleClickListener(dialog: ShareBottomDialog): Boolean {
        activity.saveShareRecord(11, 1)

        WeChatShare.share(0, shareContent)
        return true
    }

    override fun rightClickListener(dialog: ShareBottomDialog): Boolean {
        activity.saveShareRecord(11, 2)

        // This changes the shared ShareContent object itself, so a later middle click on the same
        // listener also sends the URL as the title.
        shareContent.title = shareUrl
        WeChatShare.share(1, shareContent)
        return true
    }

    override fun leftClickListener(dialog: ShareBottomDialog): Boolean {
        return true
    }

    override fun outsideClickListener(): Boolean {
        return true
    }
}
