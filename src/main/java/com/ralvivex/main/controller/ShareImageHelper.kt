/*
 * Builds a share card from layout_shareimage and either adds it to captureLayout or shows it in a
 * Dialog. It also manages three share buttons and captures the card as a bitmap. The usual order
 * is show(), which inflates, attaches and sets the buttons, and then loadImage(). The query and
 * Glide callbacks end by posting message 1000 to mHandler, which hands off to
 * DelayedRefreshCallback once. release() undoes the attach and the dialog.
 */
package com.ralvivex.main.controller

import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.ralvivex.main.R
import com.ralvivex.main.http.ApiClient
import com.ralvivex.main.utils.ScreenshotUtils
import com.ralvivex.main.view.RoundImageView
import com.jalmetro.common.layout.ViewLayoutBuilder
import java.lang.ref.WeakReference

/**
 * A null captureLayout makes attachView use a Dialog instead. A positive imageResId is used as the
 * preview image and later as bitmapView's background.
 */
class ShareImageHelper(val context: Context,
                       val captureLayout: ViewGroup?,
                       internal val bitmapView: View,
                       internal val captureView: View?,
                       internal val imageResId: Int,
                       internal val userId: Int) {
    var imageView: ImageView? = null
    private var weChat: TextView? = null
    private var circle: TextView? = null
    private var saveImage: TextView? = null

    var shareView: View? = null
    var rootView: ConstraintLayout? = null
    /**
     * Holds the captured bitmap only weakly; release() recycles it if it is still reachable.
     */
    var bitmapRef: WeakReference<Bitmap>? = null
    /**
     * Set by the first message 1000 or by captureBitmap; it keeps mHandler from running the
     * capture step a second time.
     */
    private var ready = false
    private var dialog: Dialog? = null

    /**
     * Runs on the main looper. Only the first message 1000 while not ready does any work; every
     * message is reported as handled because the callback returns true.
     */
    val mHandler = Handler(Looper.getMainLooper(), Handler.Callback {
        if (it.what == 1000 && !ready) {
            // 只处理一次
            ready = true
            if (imageResId > 0) {
                bitmapView.setBackgroundResource(imageResId)
            }
            // then the card, with its picture in, is captured (DelayedRefreshCallback)
            Handler(Looper.getMainLooper(), DelayedRefreshCallback(this)).sendEmptyMessage(1000)
        }
        true
    })

    fun isReady() = ready

    /**
     * Recycles the captured bitmap, dismisses the dialog if one is shown, and detaches shareView
     * when it was added to captureLayout.
     */
    fun release() {
        bitmapRef?.get()?.recycle()
        dialog?.dismiss()
        dialog = null
        if (captureLayout != null && shareView != null) {
            captureLayout.removeView(shareView)
        }
    }
    /**
     * 捕获截图
     */
    fun captureBitmap() {
        // With no captureView this returns early and ready stays false.
        captureView?:return
        bitmapRef = WeakReference(ScreenshotUtils.viewToBitmap(captureView!!))
        if (bitmapRef?.get() != null)
            imageView?.setImageBitmap(bitmapRef?.get())
        ready = true
    }

    /**
     * Inflating first gives updateButtons real views to work on. Until this call, listener is the
     * no-op EmptyShareListener.
     */
    fun show(listener: ShareListener) {
        inflateView(context)
        attachView()
        updateButtons()
        this.listener = listener
    }

    private var showWeChat = false
    private var showMoments = false
    private var showSave = false
    /**
     * Can be called before show(). The flags are stored and applied again by show(); until then
     * the views are null and the safe calls do nothing.
     */
    fun setButtonVisibility(showWeChat:Boolean, showMoments:Boolean, showSave:Boolean) {
        this.showWeChat = showWeChat
        this.showMoments = showMoments
        this.showSave = showSave
        updateButtons()
    }

    /**
     * Hidden buttons use INVISIBLE, so they keep their layout space, and they are made
     * unclickable. Each visible button gets a fresh click listener bound to this helper.
     */
    private fun updateButtons() {
        if (showWeChat) {
            weChat?.visibility = View.VISIBLE
            weChat?.setOnClickListener(WechatShareClickListener(this))
        } else {
            weChat?.isClickable = false
            weChat?.visibility = View.INVISIBLE
        }
        if (showMoments) {
            circle?.visibility = View.VISIBLE
            circle?.setOnClickListener(MomentsShareClickListener(this))
        } else {
            circle?.isClickable = false
            circle?.visibility = View.INVISIBLE
        }
        if (showSave) {
            saveImage?.visibility = View.VISIBLE
            saveImage?.setOnClickListener(SaveImageClickListener(this))
        } else {
            saveImage?.isClickable = false
            saveImage?.visibility = View.INVISIBLE
        }
    }

    private fun inflateView(context: Context) {
        shareView = View.inflate(context, R.layout.layout_shareimage, null)
        if (shareView == null) return

        imageView = shareView!!.findViewById(R.id.image177)
        weChat = shareView!!.findViewById(R.id.weChat177)
        circle = shareView!!.findViewById(R.id.circle177)
        saveImage = shareView!!.findViewById(R.id.save177)
        val background = shareView!!.findViewById<RoundImageView>(R.id.barckground177)
        background?.setmBorderRadius(SizeUtils.dp2px(10f))
        // Making the preview clickable means a tap on it is handled there rather than reaching
        // rootView's close listener.
        imageView?.isClickable = true

        rootView = shareView!!.findViewById(R.id.root177)

        // The smaller of ScreenUtils.getScreenWidth() and ScreenUtils.getScreenHeight(), times 0.8, capped at 750. For example, 1080 gives 864,
        // which is capped to 750.
        val screenWidth = if (ScreenUtils.getScreenWidth() < ScreenUtils.getScreenHeight()) ScreenUtils.getScreenWidth() else ScreenUtils.getScreenHeight()
        var shareWidth = screenWidth * 8 / 10
        if (shareWidth > 750) {
            shareWidth = 750
        }

        //让分享海报根据不同的屏幕大小做变化
        val viewLayoutBuilder = ViewLayoutBuilder(imageView)
        viewLayoutBuilder.updateSize(shareWidth, 0)
        viewLayoutBuilder.apply()
        // A tap on the card's root, outside the clickable preview, goes to CloseClickListener.
        rootView?.setOnClickListener(CloseClickListener(this))
        if (imageResId > 0) {
            imageView?.setImageResource(imageResId)
        }
    }
    /**
     * Does nothing unless inflateView produced a view. The embedded branch waits for layout
     * through LayoutAdjustListener. The dialog branch clears the root background and keeps the
     * dialog so release() can dismiss it.
     */
    fun attachView() {
        if (shareView == null) return
        if (captureLayout != null) {
            shareView!!.layoutParams = ViewGroup.LayoutParams(ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight())
            captureLayout.addView(shareView)
            shareView?.viewTreeObserver?.addOnGlobalLayoutListener(LayoutAdjustListener(this))
        } else {
            shareView!!.layoutParams = ViewGroup.LayoutParams(ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight())
            rootView?.background = null
            val dialog = Dialog(context)
            dialog.setContentView(shareView!!)
            dialog.show()
            this.dialog = dialog
        }

    }
    interface ShareListener {
        fun weixinClick()
        fun pyquanClick()
        fun saveClick()
    }
    var listener: ShareListener = EmptyShareListener()
        private set

        /**
         * The result goes to ShareImageCallback, which loads the picture and eventually posts
         * message 1000 to mHandler.
         */
        fun loadImage() {
        ApiClient.queryWorkList(null, userId, 1, null, ShareImageCallback(this))
    }

    /**
     * No-op default, so the click listeners can call listener before show() has set a real one.
     */
    inner class EmptyShareListener : ShareListener {
        override fun weixinClick() {}
        override fun pyquanClick() {}
        override fun saveClick() {}
    }
}
