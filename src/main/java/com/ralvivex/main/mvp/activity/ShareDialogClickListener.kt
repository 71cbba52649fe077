/*
 * Maps share bottom dialog buttons to WeChatShare: the middle button shares the given content with
 * argument 0, the right with argument 1, and the left button and outside taps share nothing. Each
 * handler returns true.
 */
package com.ralvivex.main.mvp.activity

import com.ralvivex.main.utils.WeChatShare
import com.ralvivex.main.view.ShareBottomDialog

class ShareDialogClickListener(val callback: WeChatShare.ShareContent): ShareBottomDialog.ClickCallbackAdapter(){
    override fun leftClickListener(dialog: ShareBottomDialog): Boolean {

        return true
    }

    override fun middleClickListener(dialog: ShareBottomDialog): Boolean {
        WeChatShare.share(0, callback)
        return true
    }

    override fun rightClickListener(dialog: ShareBottomDialog): Boolean {
        WeChatShare.share(1, callback)
        return true
    }

    override fun outsideClickListener(): Boolean {
        return true
    }

}
