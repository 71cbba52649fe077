/*
 * A confirm dialog on the shared close-publish layout with its title hidden. onCreate sets the
 * message and fixed cancel and confirm texts. Confirm runs the listener, if there is one, then
 * dismisses; cancel and the close icon only dismiss.
 */
package com.ralvivex.main.view

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.ralvivex.main.R

/**
 * A question without a title: the message, cancel on the left, confirm on the right. Confirm runs
 * the listener; both buttons close the dialog.
 */
class NoTitleDialog(
    context: Context,
    private val message: String,
    private val confirmListener: View.OnClickListener?
) : Dialog(context) {

    /**
     * The two-argument form uses the question about deleting the last recording and re-recording
     * as its message.
     */
    constructor(context: Context, confirmListener: View.OnClickListener?) :
            this(context, "确定删除上一段录音，重新录制吗？", confirmListener)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_close_publish)
        // GONE also removes the title's space from the layout, not just its text.
        findViewById<View>(R.id.tv_hint).visibility = View.GONE
        findViewById<TextView>(R.id.content209).text = message
        findViewById<TextView>(R.id.left136).apply {
            text = "取消"
            setOnClickListener { dismiss() }
        }
        findViewById<TextView>(R.id.right136).apply {
            text = "确定"
            setOnClickListener {
                confirmListener?.onClick(it)
                dismiss()
            }
        }
        findViewById<View>(R.id.iv_close).setOnClickListener { dismiss() }
    }
}
