/*
 * Shows a full-screen share sheet with a transparent background, up to three option rows and a
 * cancel text, and sends each tap to a caller-supplied ClickCallback whose Boolean result decides
 * whether the dialog closes. onCreate lays out the window, wires the listeners through
 * addClickEvent, then makes the status bar transparent. The row listeners are bound again whenever
 * the dialog attaches to a window and cleared when it detaches. setCount looks up views in the
 * content layout, so it must be called after the dialog has been created, for example after show.
 */
package com.ralvivex.main.view

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.RelativeLayout
import android.widget.TextView
import com.ralvivex.main.R

class ShareBottomDialog(context: Context, call: ClickCallback) : Dialog(context) {

    /**
     * Asked on every tap; a true result from its method means the dialog dismisses itself once
     * that method returns.
     */
    private var callback: ClickCallback = call

    /**
     * Lets the dialog's content draw behind the status bar: layout-fullscreen flags plus a
     * transparent bar colour on newer systems, the translucent-status flag on older ones; it needs
     * the window, so it runs from onCreate.
     */
    private fun setTranslucentStatus() {
        //5.x开始需要把颜色设置透明，否则状态栏会呈现系统默认的浅灰色
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val window = window!!
            val decorView = window.decorView
            val option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            decorView.systemUiVisibility = option
            // FLAG_TRANSLUCENT_STATUS would override statusBarColor, and
            // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is required for that colour to take effect, so
            // both flags must be set as here.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = Color.TRANSPARENT
        } else {
            val window = window!!
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        }
    }

    /**
     * With isAdd true, each row calls its callback method with this dialog and dismisses only on
     * true; e.g. a ClickCallbackAdapter subclass whose leftClickListener returns false keeps the
     * sheet open after the save row is tapped. Outside-touch cancelling is read from the callback
     * once per call. With isAdd false, only the three option rows lose their listeners.
     */
    fun addClickEvent(isAdd: Boolean) {
        if (isAdd) {
            setCanceledOnTouchOutside(callback.outsideClickListener())
            findViewById<RelativeLayout>(R.id.savebotton).setOnClickListener {
                if (callback.leftClickListener(this)) {
                    this.dismiss()
                }
            }
            findViewById<RelativeLayout>(R.id.shareFriend).setOnClickListener {
                if (callback.middleClickListener(this)) {
                    this.dismiss()
                }
            }
            findViewById<RelativeLayout>(R.id.shareCircle).setOnClickListener {
                if (callback.rightClickListener(this)) {
                    this.dismiss()
                }
            }
            findViewById<TextView>(R.id.cancel).setOnClickListener {
                if (callback.closeClickListener(this)) {
                    this.dismiss()
                }
            }
            // The background area dismisses without asking the callback.
            findViewById<RelativeLayout>(R.id.rl_bg).setOnClickListener {
                this.dismiss()
            }
        } else {
            findViewById<RelativeLayout>(R.id.savebotton).setOnClickListener(null)
            findViewById<RelativeLayout>(R.id.shareFriend).setOnClickListener(null)
            findViewById<RelativeLayout>(R.id.shareCircle).setOnClickListener(null)
        }
    }

    /**
     * Order matters: the no-title feature must be requested before setContentView, and
     * addClickEvent needs the views that setContentView creates.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        // With a transparent window background and MATCH_PARENT size below, the layout's own
        // drawables fill the whole screen.
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        setContentView(R.layout.dialog_record_new_share)
        val params: WindowManager.LayoutParams? = window?.attributes
        params?.width = WindowManager.LayoutParams.MATCH_PARENT
        params?.height = WindowManager.LayoutParams.MATCH_PARENT
        window?.setAttributes(params)
        val leftButton = findViewById<RelativeLayout>(R.id.savebotton)
        leftButton.visibility = View.VISIBLE
        addClickEvent(true)
        setTranslucentStatus()
    }

    /**
     * onCreate runs only once per dialog, so this restores the row listeners that
     * onDetachedFromWindow removed when the dialog is shown again.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        addClickEvent(true)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        addClickEvent(false)
    }

    /**
     * Each flag controls one view: true makes it VISIBLE, false makes it GONE so it takes no
     * layout space; e.g. setCount(false, true, true, true) hides only the save row.
     */
    fun setCount(isLeft: Boolean, isMiddle: Boolean, isRight: Boolean, isClose: Boolean) {
        if (isLeft) {
            val leftButton = findViewById<RelativeLayout>(R.id.savebotton)
            leftButton.visibility = View.VISIBLE
        } else {
            val leftButton = findViewById<RelativeLayout>(R.id.savebotton)
            leftButton.visibility = View.GONE
        }
        if (isMiddle) {
            val middleButton = findViewById<RelativeLayout>(R.id.shareFriend)
            middleButton.visibility = View.VISIBLE
        } else {
            val middleButton = findViewById<RelativeLayout>(R.id.shareFriend)
            middleButton.visibility = View.GONE
        }
        if (isRight) {
            val rightButton = findViewById<RelativeLayout>(R.id.shareCircle)
            rightButton.visibility = View.VISIBLE
        } else {
            val rightButton = findViewById<RelativeLayout>(R.id.shareCircle)
            rightButton.visibility = View.GONE
        }
        if (isClose) {
            val closeButton = findViewById<TextView>(R.id.cancel)
            closeButton.visibility = View.VISIBLE
        } else {
            val closeButton = findViewById<TextView>(R.id.cancel)
            closeButton.visibility = View.GONE
        }
    }

    /**
     * Each tap method receives the dialog and returns whether it should be dismissed after the
     * tap.
     */
    interface ClickCallback {

        fun closeClickListener(dialog: ShareBottomDialog): Boolean

        fun leftClickListener(dialog: ShareBottomDialog): Boolean

        fun middleClickListener(dialog: ShareBottomDialog): Boolean

        fun rightClickListener(dialog: ShareBottomDialog): Boolean

        //点击外部是否取消
        fun outsideClickListener(): Boolean
    }

    /**
     * Answers true everywhere, so every tap dismisses and outside touches cancel unless a subclass
     * overrides that method.
     */
    open class ClickCallbackAdapter : ClickCallback {
        override fun closeClickListener(dialog: ShareBottomDialog): Boolean {
            return true
        }

        override fun leftClickListener(dialog: ShareBottomDialog): Boolean {
            return true
        }

        override fun middleClickListener(dialog: ShareBottomDialog): Boolean {
            return true
        }

        override fun rightClickListener(dialog: ShareBottomDialog): Boolean {
            return true
        }

        override fun outsideClickListener(): Boolean {
            return true
        }
    }

}
