/*
 * Shows a full-window confirmation dialog with a message and one confirm button, and hides the
 * system bars while it is open. The message and the optional click callback come in through the
 * constructor and are applied in onCreate. fullSceen returns the dialog itself, so a caller can
 * chain it after construction.
 */
package com.ralvivex.main.view

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.ralvivex.main.R

class PublishVideoSuccessDialog(context: Context, private var contentText: String?,private var listener: View.OnClickListener?) : Dialog(context) {

    private fun hideSystemUI() {
        window?.decorView?.systemUiVisibility = (View.SYSTEM_UI_FLAG_IMMERSIVE
                // Set the content to appear under the system bars so that the
                // content doesn't resize when the system bars hide and show.
                or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                // Hide the nav bar and status bar
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_FULLSCREEN)
    }

    /**
     * Stretches the window to fill the screen and paints the given color behind the content. The
     * layout root is made transparent so that color shows through.
     */
    fun fullSceen(color: Int): PublishVideoSuccessDialog {
        val dialogWindow = window
        val lp = dialogWindow?.attributes
        lp?.width = WindowManager.LayoutParams.MATCH_PARENT
        lp?.height = WindowManager.LayoutParams.MATCH_PARENT
        window?.attributes = lp
        window?.setBackgroundDrawable(ColorDrawable(color))
        // The safe call covers the case where this runs before onCreate has set the layout, when
        // the root cannot be found yet.
        findViewById<ConstraintLayout>(R.id.root132)?.setBackgroundColor(Color.TRANSPARENT)
        return this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_phone_error)
        // A null message becomes an empty string rather than being passed to setText.
        findViewById<TextView>(R.id.content132).setText(contentText?:"")
        // The caller's listener runs first, then the dialog closes itself, so the callback still
        // sees a showing dialog.
        findViewById<TextView>(R.id.yes132).setOnClickListener {
            listener?.onClick(it)
            dismiss()
        }
        // Only the confirm button can close the dialog by touch; a tap outside it does nothing.
        setCanceledOnTouchOutside(false)
        hideSystemUI()
    }
}
