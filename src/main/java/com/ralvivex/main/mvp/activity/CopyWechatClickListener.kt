package com.ralvivex.main.mvp.activity

import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import com.jalmetro.common.utils.Preference

/**
 * The contact dialog's button: copies the service WeChat id to the clipboard and closes the
 * dialog.
 */
internal class CopyWechatClickListener(private val owner: ContactServiceClickListener, private val dialog: Dialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        val activity = owner.activity
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("Label", Preference.getInstance().serviceWechat))
        activity.showPositiveToast("复制成功")
        dialog.dismiss()
    }
}
