/*
 * Shows a blocking dialog on the picture-book fragment after a request error, choosing the case by
 * status codes found in the error message. Codes 403 or 408 give an expired-login dialog whose
 * button logs out. Code 409 gives a logged-in-elsewhere dialog with its own confirm listener.
 * Anything else shows nothing.
 */
package com.ralvivex.main.hk

import android.annotation.SuppressLint
import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ralvivex.main.R

class ErrorDialogRunnable(val callback: PictureBookErrorCallback, private val error: Throwable) : Runnable {
    @SuppressLint("SetTextI18n")
    override fun run() {
        // A null message becomes the text "null", which matches no code, so no dialog appears.
        val code = error.message.toString()
        // This is a substring test, so a message holding both 403 and 409 takes this first branch.
        if (code.contains("403") || code.contains("408")) {
            // The dialog is stored on the fragment so LogoutClickListener can later dismiss it
            // through this runnable.
            callback.fragment.dialog1 = Dialog(callback.fragment.requireActivity())
            val view = View.inflate(callback.fragment.activity, R.layout.dialog_punch_rule, null)
            val content = view.findViewById<TextView>(R.id.content155)
            val specificationsBtn = view.findViewById<TextView>(R.id.yes155)
            view.findViewById<TextView>(R.id.hint155).text = "提示"
            content.text = "登录信息失效，请重新登录"
            specificationsBtn.text = "知道了"
            specificationsBtn.setOnClickListener(LogoutClickListener(this))
            callback.fragment.dialog1?.setContentView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            callback.fragment.dialog1?.show()
            // Cancel-on-outside-touch is turned off after show, so the user has to press the
            // button.
            callback.fragment.dialog1?.setCanceledOnTouchOutside(false)
        } else if (code.contains("409")) {
            // This case uses a separate field, dialog2, so it is dismissed independently of
            // dialog1.
            callback.fragment.dialog2 = Dialog(callback.fragment.requireActivity())
            val view = View.inflate(callback.fragment.activity, R.layout.dialog_punch_rule, null)
            val content = view.findViewById<TextView>(R.id.content155)
            val specificationsBtn = view.findViewById<TextView>(R.id.yes155)
            view.findViewById<TextView>(R.id.hint155).text = "提示"
            content.text = "您的账号在其他设备登录，请重新登录"
            specificationsBtn.text = "知道了"
            specificationsBtn.setOnClickListener(ErrorDialogConfirmListener(this))
            callback.fragment.dialog2?.setContentView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            callback.fragment.dialog2?.show()
            callback.fragment.dialog2?.setCanceledOnTouchOutside(false)
        }
    }

}
