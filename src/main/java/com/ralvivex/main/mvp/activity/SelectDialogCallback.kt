/*
 * Handles the share dialog's buttons. Close runs the activity's title-click action and returns
 * true, while an outside tap returns false. The left and right buttons each record a share event
 * and then share the cover holder through WeChatShare, with target 0 or 1.
 */
package com.ralvivex.main.mvp.activity

import com.ralvivex.main.utils.WeChatShare
import com.ralvivex.main.view.dialog.SelectDialog

internal class SelectDialogCallback(private val shareSuccess: ShareSuccessRunnable) : SelectDialog.ClickCallbackAdapter() {

    override fun closeClickListener(dialog: SelectDialog): Boolean {
        shareSuccess.activity.onTitleClick()
        return true
    }

    override fun outsideClickListener(): Boolean {
        return false
    }

    override fun leftClickListener(dialog: SelectDialog): Boolean {
        // The left button records 24 and the right records 25, each with 5, before the share call.
        shareSuccess.activity.savePbShare(24, 5)
        WeChatShare.share(0, shareSuccess.activity.coverHolder)
        return false
    }

    override fun rightClickListener(dialog: SelectDialog): Boolean {
        // Only the right option (moments) takes the friend title before sharing.
        shareSuccess.activity.coverHolder.title = shareSuccess.activity.coverPath
        shareSuccess.activity.savePbShare(25, 5)
        WeChatShare.share(1, shareSuccess.activity.coverHolder)
        return false
    }

}
