package com.ralvivex.main.mvp.activity

import android.view.View
import com.ralvivex.main.utils.WeChatShare
import com.ralvivex.main.view.dialog.SelectDialog

/**
 * "Share to WeChat" on the saved-video dialog: the dialog closes and the work is shared to a
 * WeChat friend.
 */
class ShareToWeChatClickListener(private val owner: SaveLocalSuccessRunnable, private val dialog: SelectDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
        WeChatShare.share(0, owner.owner.activity.cover)
    }
}
