package com.ralvivex.main.mvp.activity

import android.view.View
import com.ralvivex.main.utils.ClickThrottle
import com.ralvivex.main.view.ShareBottomDialog

/**
 * Share button of the read-along player: the bottom sheet offers saving the video, WeChat friend
 * and WeChat moments (ShareBottomDialogCallback).
 */
class ShareClick internal constructor(@JvmField val activity: RepeatPlayActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (ClickThrottle.isRapidClick()) return
        val dialog = ShareBottomDialog(activity, ShareBottomDialogCallback(this))
        dialog.show()
        dialog.setCount(true, true, true, true)
    }
}
