/*
 * Shows a full-screen message dialog whose text comes from value and whose single confirm button
 * calls the optional listener and then dismisses. onCreate sets the layout, a transparent
 * background, full size and a transparent status bar. fullSceen then recolours the window
 * background and clears the root view's own background, returning the dialog for chaining.
 * Touching outside the content cancels the dialog.
 */
package com.ralvivex.main.view

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.ralvivex.main.R

class SuspendClassDialog(context: Context,
        private val value: String,
        private var listener: View.OnClickListener?
) : Dialog(context) {

    private fun hideSystemUI() {
        window?.decorView?.systemUiVisibility = (
                View.SYSTEM_UI_FLAG_IMMERSIVE or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN)
    }
    private fun setTranslucentStatus() {
        //5.x开始需要把颜色设置透明，否则状态栏会呈现系统默认的浅灰色
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val window = window!!
            val decorView = window.decorView
            val option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            decorView.systemUiVisibility = option
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = Color.TRANSPARENT
        } else {
            val window = window!!
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        }
    }

    /**
     * Call after show: onCreate later sets a transparent window background that would replace this
     * colour, and before creation the root lookup returns null and the safe call skips it. E.g.
     * fullSceen(Color.BLACK) after show gives a black full-screen backdrop.
     */
    fun fullSceen(color: Int): SuspendClassDialog {
        window?.attributes?.apply {
            height = WindowManager.LayoutParams.MATCH_PARENT
            width = WindowManager.LayoutParams.MATCH_PARENT
            // Assigning the attributes back is what makes the window apply the new size.
            window?.attributes = this
        }
        window?.setBackgroundDrawable(ColorDrawable(color))
        findViewById<ConstraintLayout>(R.id.root155)?.setBackgroundColor(Color.TRANSPARENT)
        return this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_suspend_class)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        val params: WindowManager.LayoutParams? = window?.attributes
        params?.width = WindowManager.LayoutParams.MATCH_PARENT
        params?.height = WindowManager.LayoutParams.MATCH_PARENT
        window?.setAttributes(params)
        setTranslucentStatus()
        // The listener gets the clicked view and runs before dismiss; with a null listener the
        // button only dismisses.
        findViewById<TextView>(R.id.yes155).setOnClickListener {
            listener?.onClick(it)
            dismiss()
        }
        findViewById<TextView>(R.id.content155).text = value

        setCanceledOnTouchOutside(true)
    }
}
