/*
 * Shows a full-screen share sheet with QQ, QQ zone, WeChat friend, moments and cancel entries, and
 * hands each tap to a ClickCallback. Each callback method returns whether the dialog should
 * dismiss after that tap, and the outside-click method's result decides whether touching outside
 * cancels it. Listeners are installed in onCreate and again on each attach, and some are cleared
 * on detach. setCount shows or hides entries once the layout exists.
 */
package com.ralvivex.main.view

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.RelativeLayout
import android.widget.TextView
import com.ralvivex.main.R

/**
 * The callback is fixed at construction, and every tap wired in addClickEvent goes through it
 * except the background tap.
 */
class ShareBookListDialog(context: Context, call: ShareBookListDialog.ClickCallback) : Dialog(context) {
    private var callback: ClickCallback = call

    interface ClickCallback {

        fun closeClickListener(dialog: ShareBookListDialog): Boolean            //点击关闭按钮

        fun outsideClickListener(): Boolean   //背景点击

        fun QqshareListener(dialog: ShareBookListDialog): Boolean        // qq分享

        fun QqzoneListener(dialog: ShareBookListDialog): Boolean        // qq空间分享

        fun WxListener(dialog: ShareBookListDialog): Boolean        //微信分享

        fun CircleListener(dialog: ShareBookListDialog): Boolean        //微信朋友圈分享
    }

    /**
     * Returns true from every method, so a subclass overrides only the taps it cares about; by
     * default every tap dismisses and outside touches cancel.
     */
    open class ClickCallbackAdapter : ClickCallback {

        override fun closeClickListener(dialog: ShareBookListDialog): Boolean {
            return true
        }

        override fun outsideClickListener(): Boolean {
            return true
        }

        override fun QqshareListener(dialog: ShareBookListDialog): Boolean {
            return true
        }

        override fun QqzoneListener(dialog: ShareBookListDialog): Boolean {
            return true
        }

        override fun WxListener(dialog: ShareBookListDialog): Boolean {
            return true
        }

        override fun CircleListener(dialog: ShareBookListDialog): Boolean {
            return true
        }
    }

    /**
     * From Lollipop on, the layout extends under a transparent status bar; older versions only get
     * the translucent status flag.
     */
    private fun setTranslucentStatus1() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window?.setStatusBarColor(Color.TRANSPARENT)
        } else {
            window?.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }


    /**
     * With add false, only the QQ, friend and moments listeners are cleared, while QQ zone, cancel
     * and the background keep theirs. The background tap dismisses without consulting the
     * callback.
     */
    fun addClickEvent(add: Boolean) {
        if (add) {

            // Runs again on every attach, so the callback's answer is read afresh each time the
            // dialog is shown.
            setCanceledOnTouchOutside(callback.outsideClickListener())


            findViewById<RelativeLayout>(R.id.shareQQ).setOnClickListener {
                if (callback.QqshareListener(this)) {
                    dismiss()
                }
            }
            findViewById<RelativeLayout>(R.id.QQ_zone).setOnClickListener {
                if (callback.QqzoneListener(this)) {
                    dismiss()
                }
            }

            findViewById<RelativeLayout>(R.id.shareFriend).setOnClickListener {
                if (callback.WxListener(this)) {
                    dismiss()
                }
            }
            findViewById<RelativeLayout>(R.id.shareCircle).setOnClickListener {
                if (callback.CircleListener(this)) {
                    dismiss()
                }
            }

            findViewById<TextView>(R.id.cancel).setOnClickListener {
                if (callback.closeClickListener(this)) {
                    dismiss()
                }
            }
            findViewById<RelativeLayout>(R.id.rl_bg).setOnClickListener {
                dismiss()
            }
        } else {
            findViewById<RelativeLayout>(R.id.shareQQ).setOnClickListener(null)

            findViewById<RelativeLayout>(R.id.shareFriend).setOnClickListener(null)

            findViewById<RelativeLayout>(R.id.shareCircle).setOnClickListener(null)

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_share_book_list)

        val window = window
        // A transparent window background at match-parent size leaves only the layout's own
        // background visible, across the whole window.
        window?.setBackgroundDrawableResource(android.R.color.transparent);
        val params = window?.attributes;
        params?.width = WindowManager.LayoutParams.MATCH_PARENT;
        params?.height = WindowManager.LayoutParams.MATCH_PARENT;
        window?.attributes = params;
        addClickEvent(true)
        setTranslucentStatus1()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        addClickEvent(false)
    }

    /**
     * Restores the listeners cleared in onDetachedFromWindow when the dialog is shown again; on
     * first show they are simply set a second time after onCreate.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        addClickEvent(true)
    }

    /**
     * Looks views up in the inflated layout, so it must be called after onCreate; hidden entries
     * use GONE, so the remaining ones close up.
     */
    fun setCount(shareFriend: Boolean, shareCircle: Boolean, downLoad: Boolean, cancel: Boolean) {
        findViewById<RelativeLayout>(R.id.shareFriend).visibility = if (shareFriend) View.VISIBLE else View.GONE
        findViewById<RelativeLayout>(R.id.shareCircle).visibility = if (shareCircle) View.VISIBLE else View.GONE
        if (cancel) {
            findViewById<TextView>(R.id.cancel).visibility = View.VISIBLE
        } else {
            findViewById<TextView>(R.id.cancel).visibility = View.GONE
        }
    }
}
