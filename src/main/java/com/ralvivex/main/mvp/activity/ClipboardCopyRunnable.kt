package com.ralvivex.main.mvp.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import com.jalmetro.common.utils.Preference

private class ClipboardCopyRunnable(private val holder: ShareDialogHolder) : Runnable {
    override fun run() {
        val cmb = holder.holder.activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        cmb.setPrimaryClip(ClipData.newPlainText("Label", Preference.getInstance().getYoungPassword()))
        YoungPasswordConfirmActivity.showToast10(holder.holder.activity, "复制成功")
        holder.dialog.dismiss()
    }
}
