package com.ralvivex.main.mvp.activity

import com.ralvivex.main.utils.WeChatShare
import com.ralvivex.main.view.ShareBottomDialog

/**
 * Share targets of the advanced banner page: middle shares to a WeChat chat, right to the
 * timeline with the friend title; each share is recorded through saveShare.
 */
class AdvanceBannerShareCallback(
    private val activity: AdvanceBannerActivity,
    private val shareContent: WeChatShare.ShareContent,
    private val shareTitle: String
) : ShareBottomDialog.ClickCallbackAdapter() {

    override fun middleClickListener(dialog: ShareBottomDialog): Boolean {
        activity.saveShare(11, 1)
        WeChatShare.share(0, shareContent)
        return true
    }

    override fun rightClickListener(dialog: ShareBottomDialog): Boolean {
        activity.saveShare(11, 2)
        shareContent.title = shareTitle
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
