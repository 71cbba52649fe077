package com.ralvivex.main.view

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.ralvivex.main.R

/**
 * Asks before applying to close the account: what closing means, cancel, and apply. Apply runs
 * the listener (which sends the application); both buttons close the dialog.
 */
class ApplyForCancellationDialog(context: Context, private val applyListener: View.OnClickListener?) : Dialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_close_publish)
        findViewById<TextView>(R.id.tv_hint).text = "申请注销账号"
        findViewById<TextView>(R.id.content209).text = "注销后账号的学习记录、作品和会员权益将无法找回，确定申请注销吗？"
        findViewById<TextView>(R.id.left136).apply {
            text = "取消"
            setOnClickListener { dismiss() }
        }
        findViewById<TextView>(R.id.right136).apply {
            text = "申请注销"
            setOnClickListener {
                applyListener?.onClick(it)
                dismiss()
            }
        }
        findViewById<View>(R.id.iv_close).setOnClickListener { dismiss() }
    }
}
