/*
 * Copies the young password stored in Preference to the clipboard as plain text, shows a success
 * toast, then dismisses the given dialog; nothing happens until a caller runs it.
 */
package com.ralvivex.main.mvp.activity

import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import com.jalmetro.common.utils.Preference

private class ClipboardCopyRunnable(private val activity: YoungPasswordConfirmActivity, private val dialog: Dialog) : Runnable {
    override fun run() {
        val cmb = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        cmb.setPrimaryClip(ClipData.newPlainText("Label", Preference.getInstance().getYoungPassword()))
        activity.showPositiveToast("复制成功")
        dialog.dismiss()
    }
}
