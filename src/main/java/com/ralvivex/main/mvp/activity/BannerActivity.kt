/*
 * Shows a web page in a WebView for a logged-in user, with the page URL built from the launching
 * intent's extras. onCreate sends anyone not logged in to login and finishes, then configures a
 * ProgressWebView, loads the URL and registers listener objects that are each built with this
 * activity. Those objects reach back through the public methods and companion entry points to open
 * the share dialog, record shares, log analytics events, send images to WeChat and build
 * customer-service options. buildUrl also fills contentId, needShare and inviteCode, so
 * saveShareRecord sends the id read from the last URL built. Pausing and resuming pause and resume
 * the WebView's timers, and resuming reloads the page when reloadOnResume is set.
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
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.ralvivex.main.R
import com.ralvivex.main.app.QCBModuleInit
import com.ralvivex.main.app.Route
import com.ralvivex.main.base.BaseActivity
import com.ralvivex.main.http.ApiClient
import com.ralvivex.main.http.BookApiService
import com.ralvivex.main.http.RetrofitClient as RetrofitManager
import com.ralvivex.main.http.RxUtils
import com.ralvivex.main.mvp.bean.BeanSavePbShare
import com.ralvivex.main.utils.WeChatShare
import com.ralvivex.main.view.ProgressWebView
import com.ralvivex.main.view.ShareBottomDialog
import com.qiyukf.unicorn.api.StatusBarNotificationConfig
import com.qiyukf.unicorn.api.UICustomization
import com.qiyukf.unicorn.api.YSFOptions
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.jalmetro.common.utils.Preference
import com.umeng.analytics.MobclickAgent
import io.reactivex.functions.Consumer

class BannerActivity : BaseActivity() {

    lateinit var webView: ProgressWebView
    /**
     * Built with this activity when the activity object is created, before onCreate; it is
     * attached to the WebView only in onCreate.
     */
    private val webViewClient: WebViewClient = BannerWebViewClient2(this)

    /**
     * Filled from the "id" extra by buildUrl, or 0 when the extra is absent, and sent as the
     * content id in each share record.
     */
    var contentId = 0
    /**
     * Chooses whether onCreate passes the URL through ApiClient.appendDeviceInfo; this class never
     * changes it from true.
     */
    var signUrl = true
    /**
     * When true, every onResume loads the page again, which rereads the intent through buildUrl.
     */
    var reloadOnResume: Boolean = false
    var inviteCode: String? = null
    var needShare = true
    var shareReady = false

    private fun closeActivity() {
        finish()
    }

    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface", "AddJavascriptInterface")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The login check runs before setContentView, so on this path webView is never assigned,
        // and onDestroy checks isInitialized before using it.
        if (!Preference.getInstance().isLogin()) {
            Route.ToLoginActivity()
            finish()
            return
        }
        if (Build.VERSION.SDK_INT >= 21) {
            // Must be called before any WebView is created; it lets drawing capture the whole
            // document rather than only the visible part.
            WebView.enableSlowWholeDocumentDraw()
        }
        setContentView(R.layout.activity_banner)
        transparentStatusBar(true)
        // The status bar was just made transparent, so the container is padded down by its height
        // to keep content out from under it.
        findViewById<RelativeLayout>(R.id.ll_container).setPadding(0, com.qmuiteam.qmui.util.QMUIStatusBarHelper.getStatusbarHeight(this), 0, 0)
        webView = ProgressWebView(this)
        findViewById<FrameLayout>(R.id.fr_web_parent).addView(webView)
        webView.settings.defaultTextEncodingName = "UTF-8"
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.settings.defaultTextEncodingName = "UTF-8"
        // The cache limit is 8 × 1024 × 1024 = 8,388,608 bytes, and the cache is kept in the app's
        // cache directory.
        webView.settings.setAppCacheMaxSize(8 * 1024 * 1024)
        val appCachePath = applicationContext.cacheDir.absolutePath
        webView.settings.setAppCachePath(appCachePath)
        webView.settings.allowFileAccess = true
        webView.settings.javaScriptEnabled = true
        webView.overScrollMode = View.OVER_SCROLL_NEVER
        webView.isVerticalScrollBarEnabled = false
        webView.isHorizontalScrollBarEnabled = false
        webView.webViewClient = webViewClient
        webView.settings.textZoom = 100
        webView.settings.useWideViewPort = true
        webView.settings.setSupportZoom(true)
        webView.settings.domStorageEnabled = true
        webView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        webView.settings.javaScriptCanOpenWindowsAutomatically = true
        window.setFlags(
                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED)
        // Lets page audio and video start without a tap.
        webView.settings.mediaPlaybackRequiresUserGesture = false
        if (signUrl) {
            webView.loadUrl(ApiClient.appendDeviceInfo(buildUrl()))
        } else {
            webView.loadUrl(buildUrl())
        }
        // This is a static, process-wide setting, so it turns off remote debugging for every
        // WebView in the app.
        WebView.setWebContentsDebuggingEnabled(false)
        // Must come after webView is assigned, because it registers load and state listeners on
        // it.
        setListener()
    }

    /**
     * Flips between orientations based on the current one: portrait requests landscape and hides
     * the status bar, and anything else requests portrait and shows it again.
     */
    fun applyOrientation() {
        if (this.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            //设置横屏
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            //隐藏状态栏
            findViewById<RelativeLayout>(R.id.ll_container).systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN

            Log.i("ToVmp", "横屏")
        } else {
            //设置竖屏
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            //显示状态栏
            findViewById<RelativeLayout>(R.id.ll_container).systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE

            Log.i("ToVmp", "竖屏")
        }
    }

    private fun setListener() {
        findViewById<ImageView>(R.id.ic_back).setOnClickListener(BannerCloseListener(this))
        findViewById<TextView>(R.id.refresh140).setOnClickListener(BannerRefreshClickListener(this))
        findViewById<RelativeLayout>(R.id.share).setOnClickListener(BannerClickListener(this))
        webView.setWebViewLOadListener(WebViewLoadListener(this))
        webView.setWebViewCustomStateChangedListener(FullscreenVideoListener(this))
    }

    fun buildUrl(): String {
        val intent = intent
        val url = intent.getStringExtra("scheme")
        val title = intent.getStringExtra("title")
        contentId = intent.getIntExtra("id", 0)
        needShare = intent.getBooleanExtra("needShare", true)
        inviteCode = intent.getStringExtra("invite_code")
        findViewById<TextView>(R.id.tv_title)?.text = title
        // the invite code goes along only when there is one, after the URL's own query when it has one
        if (inviteCode.isNullOrEmpty()) return url.toString()
        return url + (if (url.toString().contains("?")) "&" else "?") + "invite_code=" + inviteCode
    }

    override fun onDestroy() {
        super.onDestroy()
        // The WebView is detached from its parent before destroy() is called on it.
        if (findViewById<FrameLayout>(R.id.fr_web_parent) != null) {
            findViewById<FrameLayout>(R.id.fr_web_parent).removeAllViews()
        }
        if (::webView.isInitialized) {
            webView.destroy()
        }
    }

    /**
     * Back finishes the activity here, and the event is still passed to the base class afterwards.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            closeActivity()
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Fetched on each pause and set back to null on the next resume.
     */
    private var audioManager: AudioManager? = null
    override fun onPause() {
        webView.onPause()
        webView.pauseTimers()

        audioManager = this.getSystemService(Context.AUDIO_SERVICE) as AudioManager

        super.onPause()
    }

    override fun onResume() {
        if (reloadOnResume) {
            // The reload always adds device info, whatever signUrl holds.
            webView.loadUrl(ApiClient.appendDeviceInfo(buildUrl()))
        }
        webView.resumeTimers()
        webView.onResume()

        if (audioManager != null) {
            audioManager = null
        }

        // Puts the status bar back to match the current orientation, the same way applyOrientation
        // does: visible in portrait and hidden otherwise.
        if (this.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            //显示状态栏
            findViewById<RelativeLayout>(R.id.ll_container).systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE

            Log.i("ToVmp", "横屏")
        } else {
            //隐藏状态栏
            findViewById<RelativeLayout>(R.id.ll_container).systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN

            Log.i("ToVmp", "竖屏")
        }

        super.onResume()
    }

    fun showShareDialog(shareContent: WeChatShare.ShareContent, saveShareRecordType: String) {
        // A dialog can't be shown on a destroyed activity, because its window is gone.
        if (isDestroyed) return

        val dialog = ShareBottomDialog(this, BannerShareClickListener(this, shareContent, saveShareRecordType))
        dialog.show()
        dialog.setCount(false, true, true, true)
    }

    @SuppressLint("CheckResult")
    fun saveShareRecord(type: Int, shareType: Int) {
        // The record pairs the content id from buildUrl with the given type and share type, plus
        // the user id and token stored in preferences.
        val share = BeanSavePbShare(
                contentId,
                type,
                shareType,
                Preference.getInstance().getUserId(),
                Preference.getInstance().getToken())
        val retrofitManager = RetrofitManager.getInstance()
        // Called on the manager before createService, so the service is created after
        // buildUnsafeRetrofit has run.
        retrofitManager.buildUnsafeRetrofit()
        retrofitManager.createService(BookApiService::class.java)
                .savePbShareRecordResult(share)
                .compose(RxUtils.ioMainTransformer())
                .subscribe(Consumer {
                }, Consumer {
                })
    }

    fun reportUmengEvent(event: String) {
        MobclickAgent.onEvent(this, event)
    }

    companion object {
        @JvmStatic
        fun shareImageToWxFrom(activity: BannerActivity, bitmap: Bitmap, scene: Int) {
            activity.shareImageToWx(bitmap, scene)
        }

        @JvmStatic
        fun buildYsfOptionsFrom(activity: BannerActivity): YSFOptions = activity.buildYsfOptions()
    }

    private fun shareImageToWx(bitmap: Bitmap, scene: Int) {
        // Returns without any message when WeChat is not installed.
        if (!QCBModuleInit.MIWXAPI.isWXAppInstalled) {
            return
        }
        val imgObj = WXImageObject(bitmap)

        val msg = WXMediaMessage()
        msg.mediaObject = imgObj

        val req = SendMessageToWX.Req()
        req.message = msg
        // A scene of 0 sends the image to a chat, and any other value, such as 1, posts it to the
        // timeline.
        req.scene = if (scene == 0) SendMessageToWX.Req.WXSceneSession else SendMessageToWX.Req.WXSceneTimeline
        QCBModuleInit.MIWXAPI.sendReq(req)
    }

    fun requestCustomerService() {
        // The reply is handled by BannerResponseCallback, which is built with this activity.
        ApiClient.queryCustomerService("customerService", BannerResponseCallback(this))
    }

    private fun buildYsfOptions(): YSFOptions {
        val options = YSFOptions()
        options.statusBarNotificationConfig = StatusBarNotificationConfig()

        val ui = UICustomization()
        val phone = Preference.getInstance().getAvatar()
        ui.avatarShape = 0
        ui.leftAvatar = "https://imgs.picturebook.example/ic_launcher.png"
        // A non-empty stored avatar is shown as the user's side avatar; otherwise both sides show
        // the same fallback image.
        if (phone.isNotEmpty()) {
            ui.rightAvatar = phone
        } else {
            ui.rightAvatar = "https://imgs.picturebook.example/ic_launcher.png"
        }
        options.uiCustomization = ui

        return options
    }
}
