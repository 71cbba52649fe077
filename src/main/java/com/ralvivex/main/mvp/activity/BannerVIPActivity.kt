/*
 * Shows a web page whose URL comes from the launching intent, after first checking the stored
 * login state. onCreate configures the WebView, loads the intent's "scheme" extra (passed through
 * ApiClient.appendDeviceInfo while encodeUrl is set), and then attaches the click and WebView
 * listeners. onPause pauses the WebView and its timers and requests transient audio focus on the
 * music stream; onResume resumes them and releases that focus, and onDestroy releases it too. The
 * companion object gives code that holds an instance access to private state and actions, such as
 * switching orientation and sharing an image to WeChat.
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
import android.webkit.WebViewClient
import com.ralvivex.main.R
import com.ralvivex.main.view.ProgressWebView
import com.ralvivex.main.app.QCBModuleInit
import com.ralvivex.main.app.Route
import com.ralvivex.main.base.BaseActivity
import com.ralvivex.main.http.ApiClient
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.jalmetro.common.utils.Preference
import kotlinx.android.synthetic.main.activity_vip_banner.*

class BannerVIPActivity: BaseActivity() {

    // Set from the intent's "id" extra by readUrlFromIntent, and 0 when that extra is absent.
    private var contentId = 0
    private var needShare = true
    // A non-null audioManager means focus was requested in onPause and has not been given up yet;
    // onResume and onDestroy abandon that focus and clear the field.
    private var audioFocusListener: AudioManager.OnAudioFocusChangeListener? = null
    private var audioManager: AudioManager? = null
    // Starts true and this class has no setter for it, so onCreate always takes the
    // appendDeviceInfo branch.
    private var encodeUrl = true
    // Built when the activity object is constructed, before any view exists, and handed to the
    // WebView in onCreate.
    private var webViewClient: WebViewClient = BannerVipWebViewClient(this)

    /**
     * 设置事件监听器
     */
    private fun setListener() {
        back105.setOnClickListener(BackClickListener(this))
        refresh140.setOnClickListener(BannerVipReloadClickListener(this))
        cargo_platform_web.setWebViewLOadListener(WebViewLoadListener2(this))
        cargo_platform_web.setWebViewCustomStateChangedListener(BannerVIPCustomStateListener(this))
    }

    private fun closeActivity() {
        finish()
    }

    /**
     * 切换横竖屏
     */
    private fun toggleOrientation() {
        // Only a portrait configuration switches to landscape; every other value, including an
        // undefined orientation, switches to portrait.
        val resources = resources
        val configuration = resources.configuration
        val orientation = configuration.orientation
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            // Landscape hides the status bar through the container's system UI flags, and the
            // portrait branch sets them back to visible.
            val uiOptions = View.SYSTEM_UI_FLAG_FULLSCREEN
            ll_container.systemUiVisibility = uiOptions
            Log.i("ToVmp", "横屏")
        } else {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            val uiOptions = View.SYSTEM_UI_FLAG_VISIBLE
            ll_container.systemUiVisibility = uiOptions
            Log.i("ToVmp", "竖屏")
        }
    }

    private fun readUrlFromIntent(): String {
        val intent = intent
        val url = intent.getStringExtra("scheme")
        val title = intent.getStringExtra("title")
        // Each call also resets contentId and needShare from the extras, and needShare defaults to
        // true when its extra is missing.
        contentId = intent.getIntExtra("id", 0)
        needShare = intent.getBooleanExtra("needShare", true)
        return url
    }

    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface", "AddJavascriptInterface")
    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        val p = Preference.getInstance()
        // A user with no stored login is routed to the login screen, and this activity is asked to
        // finish.
        if (!p.isLogin) {
            Route.ToLoginActivity()
            finish()
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // This has to run before any WebView is created, so it comes before setContentView
            // inflates the layout; it lets the WebView draw the whole page rather than only the
            // visible part.
            WebView.enableSlowWholeDocumentDraw()
        }

        setContentView(R.layout.activity_vip_banner)

        this.transparentStatusBar(true)

        cargo_platform_web.settings.defaultTextEncodingName = "UTF-8"
        cargo_platform_web.settings.javaScriptEnabled = true
        cargo_platform_web.settings.domStorageEnabled = true
        cargo_platform_web.settings.defaultTextEncodingName = "UTF-8"
        // 1024 * 1024 * 8 = 8,388,608 bytes of application cache, stored under the app's cache
        // directory.
        cargo_platform_web.settings.setAppCacheMaxSize((1024 * 1024 * 8).toLong())
        val appCachePath = applicationContext.cacheDir.absolutePath
        cargo_platform_web.settings.setAppCachePath(appCachePath)
        cargo_platform_web.settings.allowFileAccess = true
        cargo_platform_web.overScrollMode = View.OVER_SCROLL_NEVER
        cargo_platform_web.isVerticalScrollBarEnabled = false
        cargo_platform_web.isHorizontalScrollBarEnabled = false

        // The client is attached before loadUrl further down, so the first page load already goes
        // through it.
        cargo_platform_web.setWebViewClient(webViewClient)

        cargo_platform_web.settings.textZoom = 100
        cargo_platform_web.settings.setUseWideViewPort(true)
        cargo_platform_web.settings.setSupportZoom(true)
        cargo_platform_web.settings.javaScriptCanOpenWindowsAutomatically = true
        window.setFlags(
            WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
            WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED
        )
        // Lets page audio and video start without the user tapping first.
        cargo_platform_web.settings.mediaPlaybackRequiresUserGesture = false
        if (encodeUrl) {
            cargo_platform_web.loadUrl(ApiClient.appendDeviceInfo(readUrlFromIntent()))
        } else {
            cargo_platform_web.loadUrl(readUrlFromIntent())
        }
        setListener()
    }

    override fun onDestroy() {

        cargo_platform_web.destroy()

        audioManager?.abandonAudioFocus(audioFocusListener)
        audioManager = null

        super.onDestroy()
    }

    // The back key always closes the activity instead of going back in the WebView history, and
    // the event is still passed on to super.
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        //Capture the return key
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            closeActivity()
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onPause() {
        cargo_platform_web.onPause()
        cargo_platform_web.pauseTimers()
        // Each pause gets a new listener object and requests AUDIOFOCUS_GAIN_TRANSIENT on
        // STREAM_MUSIC; onResume abandons focus using this same object.
        audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager?
        audioFocusListener = BannerVipAudioFocusListener()
        audioManager?.requestAudioFocus(
            audioFocusListener, AudioManager.STREAM_MUSIC,
            AudioManager.AUDIOFOCUS_GAIN_TRANSIENT
        )
        super.onPause()
    }

    override fun onResume() {
        cargo_platform_web.resumeTimers()
        cargo_platform_web.onResume()

        // On the first resume no focus has been requested yet, so audioManager is still null and
        // nothing is abandoned.
        if (null != audioManager) {
            audioManager?.abandonAudioFocus(audioFocusListener)
            audioManager = null
        }

        val resources = resources
        val configuration = resources.configuration
        val orientation = configuration.orientation
        // The system UI flags are applied again to match the current orientation, so landscape
        // stays fullscreen after returning and portrait shows the bars.
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            val uiOptions = View.SYSTEM_UI_FLAG_VISIBLE
            ll_container.systemUiVisibility = uiOptions
            Log.i("ToVmp", "横屏")
        } else {
            val uiOptions = View.SYSTEM_UI_FLAG_FULLSCREEN
            ll_container.systemUiVisibility = uiOptions
            Log.i("ToVmp", "竖屏")
        }
        super.onResume()
    }

    private fun shareImageToWeChat(bitmap: Bitmap, target: Int) {
        // Returns without sending anything or telling the caller when WeChat is not installed.
        if (!QCBModuleInit.MIWXAPI.isWXAppInstalled) {
            return
        }
        //用位图初始化一个WXImageObject对象
        val imageObject = WXImageObject(bitmap)
        //用WXImageObject对象初始化一个WXMediaMessage对象
        val msg = WXMediaMessage()
        msg.mediaObject = imageObject
        //构建一个Req
        val req = SendMessageToWX.Req()

        req.message = msg
        // A target of 0 sends to a chat session; any other value, for example 1, posts to the
        // timeline.
        req.scene = if (target == 0) SendMessageToWX.Req.WXSceneSession else SendMessageToWX.Req.WXSceneTimeline
        QCBModuleInit.MIWXAPI.sendReq(req)
    }

    companion object {
        fun toggleOrientationOf(activity: BannerVIPActivity) {
            activity.toggleOrientation()
        }
        fun getEncodeUrl(activity: BannerVIPActivity):Boolean{
            return activity.encodeUrl
        }
        fun getUrl(activity: BannerVIPActivity): String {
            // Reads the intent again, which also resets contentId and needShare.
            return activity.readUrlFromIntent()
        }
        fun getNeedShare(activity: BannerVIPActivity): Boolean {
            return activity.needShare
        }
        fun shareImageOf(activity: BannerVIPActivity, bitmap: Bitmap, target:Int) {
            activity.shareImageToWeChat(bitmap, target);
        }
        fun showPositiveToastOf(activity: BannerVIPActivity, message: String) {
            activity.showPositiveToast(message)
        }
    }

    /** A page that loaded hides the "load failed" view that a previous error showed. */
    class WebViewLoadListener2(private val activity: BannerVIPActivity) : ProgressWebView.OnWebViewLoadSuccess {
        override fun webViewLoadSuccess(isLoaded: Boolean) {
            if (isLoaded) {
                activity.findViewById<android.view.View>(R.id.empty_view)?.visibility = android.view.View.GONE
            }
        }
    }
}
