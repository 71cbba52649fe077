/*
 * A two-button confirm dialog on a shared layout. Chainable setters can replace its content and
 * button texts before the dialog is first shown; any text left unset keeps the layout's own. Each
 * button runs its listener, if there is one, and then dismisses. The close icon only dismisses,
 * and a touch outside does nothing.
 */
package com.ralvivex.main.view

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import com.ralvivex.main.R

/**
 * Asks before leaving an unpublished recording. The left button runs leftListener (leave), the
 * right one rightListener (keep publishing); both then dismiss. The texts may be set before show().
 */
class ClosePublishDialog(context: Context, private val leftListener: View.OnClickListener?,
                         private val rightListener: View.OnClickListener?) : Dialog(context) {

    private var contentText: String? = null
    private var leftText: String? = null
    private var rightText: String? = null

    /**
     * These texts are read only in onCreate, which runs once, at the first show, so a call after
     * that does not change what is shown.
     */
    fun setContext(text: String): ClosePublishDialog {
        contentText = text
        return this
    }

    fun setLeftContext(text: String): ClosePublishDialog {
        leftText = text
        return this
    }

    fun setRightContext(text: String): ClosePublishDialog {
        rightText = text
        return this
    }

    /**
     * Makes the window fill the screen in both directions and paints the given colour behind the
     * content; it works on the window directly, so it can be called before show().
     */
    fun fullSceen(color: Int): ClosePublishDialog {
        val lp = window?.attributes
        lp?.width = WindowManager.LayoutParams.MATCH_PARENT
        lp?.height = WindowManager.LayoutParams.MATCH_PARENT
        window?.attributes = lp
        window?.setBackgroundDrawable(ColorDrawable(color))
        return this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_close_publish)
        contentText?.let { findViewById<TextView>(R.id.content209).text = it }
        val left = findViewById<TextView>(R.id.left136)
        val right = findViewById<TextView>(R.id.right136)
        leftText?.let { left.text = it }
        rightText?.let { right.text = it }
        left.setOnClickListener {
            leftListener?.onClick(it)
            dismiss()
        }
        right.setOnClickListener {
            rightListener?.onClick(it)
            dismiss()
        }
        findViewById<View>(R.id.iv_close).setOnClickListener { dismiss() }
        // Outside touches are ignored, but the back key still cancels because the dialog stays
        // cancelable.
        setCanceledOnTouchOutside(false)
    }
}
