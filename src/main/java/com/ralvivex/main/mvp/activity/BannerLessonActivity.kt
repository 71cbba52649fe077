/*
 * Shows a lesson web page in a full-size ProgressWebView placed inside fr_web_parent. The page URL
 * and title come from the launching intent, and the URL gets device info appended through
 * ApiClient before loading. The companion functions take the activity as a parameter, so code
 * outside the class can reach its private web view, share settings, orientation toggle, WeChat
 * image sharing and toasts. onPause pauses the web view and its timers and requests transient
 * audio focus; onResume reverses both and reapplies the system UI flags for the current
 * orientation. onDestroy detaches the web view from its parent before destroying it.
 */
package com.ralvivex.main.mvp.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Bitmap
import android.media.AudioManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.ralvivex.main.R
import com.ralvivex.main.app.QCBModuleInit
import com.ralvivex.main.base.BaseActivity
import com.ralvivex.main.http.ApiClient
import com.ralvivex.main.view.ProgressWebView
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage

/**
 * 加载课程网页的页面
 */
class BannerLessonActivity : BaseActivity() {

    /**
     * Created in onCreate, so onPause, onResume, onDestroy and the companion getWebView all rely
     * on onCreate having run first.
     */
    private lateinit var progressWebView: ProgressWebView
    /*是否分享*/
    private var needShare = true
    /*分享类型*/
    private var shareType = "bitmap"


    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface", "AddJavascriptInterface")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The system requires enableSlowWholeDocumentDraw to be called before any WebView exists
        // in the process, which is why it comes before the ProgressWebView is constructed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            WebView.enableSlowWholeDocumentDraw()
        }
        setContentView(R.layout.banner_lesson)
        transparentStatusBar(true)
        progressWebView = ProgressWebView(this)
        val layout = findViewById<FrameLayout>(R.id.fr_web_parent)
        layout.addView(progressWebView)
        progressWebView.settings.defaultTextEncodingName = "UTF-8"
        progressWebView.settings.javaScriptEnabled = true
        progressWebView.settings.domStorageEnabled = true
        progressWebView.settings.defaultTextEncodingName = "UTF-8"
        val appCacheDir = applicationContext.cacheDir.absolutePath
        // The cache cap is 1024 * 1024 * 8 = 8,388,608 bytes (8 MiB), stored under the app's cache
        // directory.
        progressWebView.settings.setAppCacheMaxSize((1024 * 1024 * 8).toLong())
        progressWebView.settings.setAppCachePath(appCacheDir)
        progressWebView.settings.allowFileAccess = true
        progressWebView.overScrollMode = View.OVER_SCROLL_NEVER
        progressWebView.isVerticalScrollBarEnabled = false
        progressWebView.isHorizontalScrollBarEnabled = false
        // The webViewClient property is declared further down but still set here, because property
        // initializers run when the activity is constructed, before onCreate.
        progressWebView.webViewClient = webViewClient

        progressWebView.settings.textZoom = 100
        progressWebView.settings.useWideViewPort = true
        progressWebView.settings.setSupportZoom(true)
        progressWebView.settings.javaScriptCanOpenWindowsAutomatically = true
        progressWebView.settings.domStorageEnabled = true
        progressWebView.settings.setGeolocationEnabled(true)

        window.setFlags(
            WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
            WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED)
        // SDK_INT > 16 means API 17 and up; turning off the gesture requirement lets the page
        // start audio or video without a tap.
        if (android.os.Build.VERSION.SDK_INT > 16) {
            progressWebView.settings.mediaPlaybackRequiresUserGesture = false
        }
        // readUrl looks up tv_title and sets needShare as side effects, so it must run after
        // setContentView.
        progressWebView.loadUrl(ApiClient.appendDeviceInfo(readUrl()))
        setListener()
    }

    private fun setListener() {
        findViewById<ImageView>(R.id.ic_back).setOnClickListener(BackClickListener(this))
        findViewById<RelativeLayout>(R.id.share).setOnClickListener(BannerLessonShareClickListener(this))
        progressWebView.setWebViewLOadListener(BannerLessonWebViewListener(this))
        progressWebView.setWebViewCustomStateChangedListener(BannerLessonFullscreenListener(this))
    }

    private fun finishActivity() {
        finish()
    }

    /**
     * Flips between portrait with a visible system UI and landscape with SYSTEM_UI_FLAG_FULLSCREEN
     * on ll_container. The decision reads the current configuration, so calling it twice returns
     * to the start.
     */
    private fun toggleOrientation() {
        if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            findViewById<RelativeLayout>(R.id.ll_container).systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN
        } else {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            findViewById<RelativeLayout>(R.id.ll_container).systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
        }
    }

    private val webViewClient = BannerLessonWebViewClient(this)

    /**
     * If the intent has no needShare extra, sharing stays enabled (the default is true). The title
     * view is looked up as nullable, so a layout without tv_title is skipped without error.
     */
    private fun readUrl(): String {
        val intent = getIntent()
        val url = intent.getStringExtra("scheme")
        val title = intent.getStringExtra("title")
        needShare = intent.getBooleanExtra("needShare", true)
        findViewById<TextView?>(R.id.tv_title)?.text = title

        return url
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removing the web view from its parent before destroy() keeps a destroyed view out of the
        // view hierarchy.
        findViewById<FrameLayout?>(R.id.fr_web_parent)?.removeAllViews()
        progressWebView.destroy()

    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // The back key always closes the page, even when the web view has history to go back
        // through. The event is still passed on to super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishActivity()
        }
        return super.onKeyDown(keyCode, event)
    }


    override fun onPause() {
        progressWebView.onPause()
        // pauseTimers acts on every WebView in the process, not only this one. onResume undoes it
        // with resumeTimers.
        progressWebView.pauseTimers()
        handleAudioFocusRequest(true)
        super.onPause()
    }

    override fun onResume() {
        progressWebView.resumeTimers()
        progressWebView.onResume()
        handleAudioFocusRequest(false)
        // This reapplies the flags that match the current orientation, so the fullscreen state
        // survives returning to the page after a rotation made by toggleOrientation.
        if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            findViewById<RelativeLayout>(R.id.ll_container).systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
            Log.i("ToVmp", "横屏")
        } else {
            findViewById<RelativeLayout>(R.id.ll_container).systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN
            Log.i("ToVmp", "竖屏")
        }

        super.onResume()
    }

    private fun shareBitmapToWeChat(bitmap: Bitmap?, type: Int) {
        // If WeChat is not installed, the share is dropped without any message.
        if (!(QCBModuleInit.MIWXAPI.isWXAppInstalled())) {
            return
        }
        val imgObj = WXImageObject(bitmap)
        val msg = WXMediaMessage()
        msg.mediaObject = imgObj
        val req = SendMessageToWX.Req()
        req.message = msg
        // A type of 0 sends the image to a chat session. Any other value, for example 1, posts it
        // to the timeline.
        req.scene = (if (type == 0) SendMessageToWX.Req.WXSceneSession else SendMessageToWX.Req.WXSceneTimeline)
        QCBModuleInit.MIWXAPI.sendReq(req)
    }

    private var audioManager: AudioManager? = null
    private var audioFocusListener: AudioManager.OnAudioFocusChangeListener? = null

    /**
     * Passing true requests AUDIOFOCUS_GAIN_TRANSIENT on STREAM_MUSIC and keeps the manager and
     * listener. Passing false abandons focus with that stored listener and then clears the
     * manager, so a second release does nothing.
     */
    private fun handleAudioFocusRequest(request: Boolean) {
        if (!request) {
            // 释放焦点
            if (audioManager != null) {
                audioManager?.abandonAudioFocus(audioFocusListener)
                audioManager = null
            }
        } else {
            // 申请焦点
            audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager?
            audioFocusListener = AudioFocusListener
            audioManager?.requestAudioFocus(audioFocusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
        }
    }

    /**
     * Static entry points, callable from Java, that forward to the given activity's private
     * members. They let the listener classes set up in setListener act on this activity.
     */
    companion object {
        @JvmStatic
        fun switchOrientation(activity: BannerLessonActivity) {
            activity.toggleOrientation()
        }

        @JvmStatic
        fun readUrl(activity: BannerLessonActivity): String {
            return activity.readUrl()
        }

        @JvmStatic
        fun getWebView(activity: BannerLessonActivity): ProgressWebView {
            return activity.progressWebView
        }

        @JvmStatic
        fun isNeedShare(activity: BannerLessonActivity): Boolean {
            return activity.needShare
        }

        /**
         * In this class shareType is only ever "bitmap".
         */
        @JvmStatic
        fun getShareType(activity: BannerLessonActivity): String {
            return activity.shareType
        }
        @JvmStatic
        fun shareBitmap(activity: BannerLessonActivity, bitmap: Bitmap?, type: Int) {
            activity.shareBitmapToWeChat(bitmap, type)
        }

        @JvmStatic
        fun showToast4(activity: BannerLessonActivity,message: String){
            activity.showPositiveToast(message)
        }
    }
}
