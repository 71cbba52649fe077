/*
 * Handles the SelectDialog left button by opening WeChat from the activity reached through
 * owner.outer, then returns true to the dialog.
 */
package com.ralvivex.main.mvp.activity

import com.ralvivex.main.utils.WeChatShare
import com.ralvivex.main.view.dialog.SelectDialog

class DialogLeftClickCallback(
        internal val owner: SaveLocalRunnable
) : SelectDialog.ClickCallbackAdapter() {

    override fun leftClickListener(dialog: SelectDialog): Boolean {
        WeChatShare.openWeChat(owner.outer.activity)
        return true
    }
}
