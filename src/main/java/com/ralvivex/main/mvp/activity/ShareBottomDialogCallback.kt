/*
 * Maps the three buttons of the share dialog on the repeat play page. The left one starts the
 * download, and the middle and right ones share the activity's cover through WeChatShare with
 * different first arguments.
 */
package com.ralvivex.main.mvp.activity

import com.ralvivex.main.utils.WeChatShare
import com.ralvivex.main.view.ShareBottomDialog

class ShareBottomDialogCallback internal constructor(private val shareClick: ShareClick) : ShareBottomDialog.ClickCallbackAdapter() {

    override fun leftClickListener(dialog: ShareBottomDialog): Boolean {
        RepeatPlayActivity.callStartDownload(shareClick.activity)
        return true
    }

    override fun middleClickListener(dialog: ShareBottomDialog): Boolean {
        WeChatShare.share(0, shareClick.activity.cover)
        return true
    }

    override fun rightClickListener(dialog: ShareBottomDialog): Boolean {
        // The right button replaces the cover title before sharing.
        shareClick.activity.cover.title = RepeatPlayActivity.getShareText(shareClick.activity)
        WeChatShare.share(1, shareClick.activity.cover)
        return true
    }

}
