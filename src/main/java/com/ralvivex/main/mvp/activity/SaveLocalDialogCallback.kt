/*
 * Left-button handler for the saved-video dialog. It shares the activity's cover through
 * WeChatShare with type 0 and returns true.
 */
package com.ralvivex.main.mvp.activity

import com.ralvivex.main.utils.WeChatShare
import com.ralvivex.main.view.dialog.SelectDialog

class SaveLocalDialogCallback(private val owner: SaveLocalSuccessRunnable) : SelectDialog.ClickCallbackAdapter() {
    override fun leftClickListener(dialog: SelectDialog): Boolean {
        WeChatShare.share(0, owner.owner.activity.cover)
        return true
    }
}
