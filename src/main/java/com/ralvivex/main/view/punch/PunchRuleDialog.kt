/*
 * Shows the punch rules in a full-screen dialog whose only action is a confirm button. onCreate
 * inflates the layout, stretches the window to the whole screen with a transparent background and
 * lets content draw beneath a transparent status bar. Pressing the confirm button forwards the
 * click to the optional listener and then dismisses; touches outside never close it. fullSceen can
 * then tint the whole window with one color while the layout's root stays transparent.
 */
package com.ralvivex.main.view.punch

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import com.ralvivex.main.R
import kotlinx.android.synthetic.main.dialog_punch_rule.*

class PunchRuleDialog(context: Context, private var listener:View.OnClickListener?) : Dialog(context) {
    // Hides both the status and navigation bars in immersive mode, keeping the layout stable as
    // they appear and vanish.
    private fun hideSystemUI() {
        window?.decorView?.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_FULLSCREEN
                or View.SYSTEM_UI_FLAG_IMMERSIVE)
    }
    private fun setTranslucentStatus() {
        // From API 21 the status bar can be given a transparent color directly; older versions
        // only offer the translucent-status flag.
        if (Build.VERSION.SDK_INT >= 21) {
            val window = window!!
            val decorView = window!!.decorView
            // let the content draw under the status bar
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = Color.TRANSPARENT
        } else {
            val window = window!!
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        }
    }
    // Call after the dialog is shown: onCreate sets the window background to transparent, which
    // would replace this color, and root155 can only be found once the layout is inflated.
    fun fullSceen(color:Int):PunchRuleDialog{
        val params = window?.attributes
        params?.width = ViewGroup.LayoutParams.MATCH_PARENT
        params?.height = ViewGroup.LayoutParams.MATCH_PARENT
        window?.attributes = params
        window?.setBackgroundDrawable(ColorDrawable(color))
        val rootView = findViewById<ConstraintLayout>(R.id.root155)
        // Clearing the root's own background lets the window color fill the whole screen.
        rootView?.setBackgroundColor(Color.TRANSPARENT)
        // Returns the dialog so calls can be chained.
        return this
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_punch_rule)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        val params = window?.attributes
        params?.width = ViewGroup.LayoutParams.MATCH_PARENT
        params?.height = ViewGroup.LayoutParams.MATCH_PARENT
        window?.attributes = params
        setTranslucentStatus()
        yes155.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The listener runs before dismiss, so it still sees the dialog showing; a null
                // listener just closes it.
                listener?.onClick(v)
                dismiss()
            }
        })
        // Only outside touches are blocked; the back key can still cancel, as setCancelable is
        // left unchanged.
        setCanceledOnTouchOutside(false)
    }

}
