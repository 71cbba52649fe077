/*
 * Shows a web page named by the launching intent, after first sending users who are not logged in
 * to the login screen and closing. onCreate builds a ProgressWebView inside the fr_web_parent
 * frame and configures it. It then loads the intent's address, with device info appended when
 * useSignedUrl is set, and wires the click and web view listeners. Those listener and callback
 * classes call back into the public members here, such as readIntentUrl, showShareDialog,
 * saveShare, toggleOrientation and the companion's static wrappers. readIntentUrl also refreshes
 * pageId and needShare, so those fields match the intent only after it has run.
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
import kotlinx.android.synthetic.main.activity_banner.*

class AdvanceBannerActivity : BaseActivity() {
    // Created in onCreate only after the login check passes, so on the redirect path it is never
    // set; onDestroy therefore checks isInitialized first.
    lateinit var webView: ProgressWebView
    // Starts false; while true, every onResume reloads the intent address with device info
    // appended.
    var reloadOnResume = false
    // Filled by readIntentUrl from the "id" extra (0 when absent) and sent as the page id in
    // saveShare's record.
    var pageId = 0
    private var audioManager: AudioManager? = null

    var flag = false
    // Defaults to true and is overwritten by readIntentUrl from the "needShare" extra; both
    // getters below return this same value.
    private var needShare = true
    val isNeedShare: Boolean
        get() = needShare
    val isNeedShareFlag: Boolean
        get() = needShare
    // Decides whether onCreate passes the intent address through ApiClient.appendDeviceInfo before
    // loading it.
    private var useSignedUrl = true
    // Built when the activity is constructed, holding this activity, and attached to the web view
    // in onCreate.
    private var webViewClient: WebViewClient = BannerWebViewClient(this)

    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface", "AddJavascriptInterface")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The check runs right after super.onCreate and before any layout is set; finish plus
        // return skip all web view setup.
        if (!Preference.getInstance().isLogin()) {
            Route.ToLoginActivity()
            finish()
            return
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The platform requires this call before any WebView is created, so it comes ahead of
            // building the ProgressWebView.
            WebView.enableSlowWholeDocumentDraw()
        }

        setContentView(R.layout.activity_banner)
        transparentStatusBar(true)

        // The web view is added in code rather than in the layout so that the fullscreen listener
        // can move it between frames and onDestroy can detach it.
        webView = ProgressWebView(this)
        fr_web_parent.addView(webView)

        //设置网页编码为UTF-8
        webView.settings.defaultTextEncodingName = "UTF-8"
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.settings.defaultTextEncodingName = "UTF-8"

        //设置缓存
        webView.settings.setAppCacheMaxSize((1024 * 1024 * 8).toLong())
        val appCacheDir = this.applicationContext.cacheDir.absolutePath
        webView.settings.setAppCachePath(appCacheDir)
        webView.settings.allowFileAccess = false
        webView.settings.javaScriptEnabled = true

        webView.overScrollMode = View.OVER_SCROLL_NEVER
        webView.isVerticalScrollBarEnabled = false
        webView.isHorizontalScrollBarEnabled = false

        webView.webViewClient = webViewClient

        //设置加载进来的页面自适应手机屏幕可缩放
        webView.getSettings().textZoom = 100
        webView.settings.useWideViewPort = true //设置此属性，可任意比例缩放。大视图模式
        webView.settings.setSupportZoom(true) //设置可以支持缩放
        // 开启 DOM storage API 功能
        webView.getSettings().domStorageEnabled = true
        webView.getSettings().javaScriptCanOpenWindowsAutomatically = true //支持通过JS打开新窗口
        window.setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED)

        // 允许视频自动播放
        webView.settings.mediaPlaybackRequiresUserGesture = false

        if (useSignedUrl) {
            webView.loadUrl(ApiClient.appendDeviceInfo(readIntentUrl()))
        } else {
            webView.loadUrl(readIntentUrl())
        }
        // Must come after webView exists, because it attaches the load and fullscreen listeners to
        // it.
        setListener()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches the web view from its frame before destroying it.
        if (null != fr_web_parent) {
            fr_web_parent!!.removeAllViews()
        }
        if (::webView.isInitialized) {
            webView.destroy()
        }
    }

    // Back first walks the page's own history; only when there is none does it finish the
    // activity, and the key still reaches super.
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (webView.canGoBack()) {
                webView.goBack() //返回上一页面
                return true
            } else {
                exitPage()
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onPause() {
        webView.onPause() //暂停网页中正在播放的视频
        // pauseTimers affects the JavaScript timers of every WebView in the process; onResume
        // restarts them with resumeTimers.
        webView.pauseTimers()
        audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
        super.onPause()
    }

    override fun onResume() {
        // When reloadOnResume is set, it calls readIntentUrl again, which also re-reads pageId,
        // needShare and the title.
        if (reloadOnResume) {
            webView.loadUrl(ApiClient.appendDeviceInfo(readIntentUrl()))
        }
        webView.resumeTimers()
        webView.onResume()
        if (audioManager != null) {
            audioManager = null
        }
        // Applies the same system UI rule as toggleOrientation, based on the current orientation:
        // visible in portrait, fullscreen otherwise.
        if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            ll_container.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
            Log.i("ToVmp", "横屏")
        } else {
            ll_container.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN
            Log.i("ToVmp", "竖屏")
        }
        super.onResume()
    }

    fun requestCustomerService() {
        // Asks the server for the "customerService" entry; BannerCallback receives the result
        // together with this activity.
        ApiClient.queryCustomerService("customerService", BannerCallback(this))
    }

    /**
     * 初始化YSFOptions
     */
    private fun buildYsfOptions(): YSFOptions {
        val options = YSFOptions()
        options.statusBarNotificationConfig = StatusBarNotificationConfig()
        options.uiCustomization = UICustomization()
        val userName: String = Preference.getInstance().getAvatar()

        options.uiCustomization.avatarShape = 0

        options.uiCustomization.leftAvatar = "https://img.reading-app.example/ic_launcher.png"
        if (userName.length > 0) {
            options.uiCustomization.rightAvatar = userName
        } else {
            options.uiCustomization.rightAvatar = "https://img.reading-app.example/ic_launcher.png"
        }
        return options
    }

    private fun setListener() {
        ic_back.setOnClickListener(BackClickListener(this))
        refresh140.setOnClickListener(AdvanceBannerRetryListener(this))
        share.setOnClickListener(AdvanceBannerShareClickListener(this))
        webView.setWebViewLOadListener(AdvanceBannerLoadListener(this))
        webView.setWebViewCustomStateChangedListener(WebViewStateChangedListener(this))
    }

    /**
     * 退出页面
     */
    private fun exitPage() {
        finish()
    }

    /**
     * 改变屏幕方向
     */
    fun toggleOrientation() {
        val resources = this.resources
        val config = resources.configuration
        if (config.orientation == Configuration.ORIENTATION_PORTRAIT) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            ll_container.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN
            Log.i("ToVmp", "横屏")
        } else {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            ll_container.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
            Log.i("ToVmp", "竖屏")
        }

    }

    fun readIntentUrlStatic(): String = readIntentUrl()

    // Besides returning the "scheme" extra, it sets pageId (default 0) and needShare (default
    // true) and shows the "title" extra when tv_title is present.
    fun readIntentUrl(): String {
        val intent = this.intent
        val url = intent.getStringExtra("scheme")
        val title = intent.getStringExtra("title")
        pageId = intent.getIntExtra("id", 0)
        needShare = intent.getBooleanExtra("needShare", true)
        tv_title?.text = (title)
        return url
    }

    fun showShareDialog(shareContent: WeChatShare.ShareContent, fromPage: String) {
        // Returns early once the activity is destroyed, so a late callback does not show a dialog
        // on a dead window.
        if (isDestroyed) {
            return
        }
        val dialog = ShareBottomDialog(this, AdvanceBannerShareCallback(this, shareContent, fromPage))
        dialog.show()
        // Called after show, once the dialog has been displayed.
        dialog.setCount(false, true, true, true)
    }

    @SuppressLint("CheckResult")
    fun saveShare(type: Int, status: Int) {
        val beanSavePbShare = BeanSavePbShare(pageId, type, status, Preference.getInstance().getUserId(), Preference.getInstance().getUserToken())
        val retrofitManager = RetrofitManager.getInstance()
        // buildRetrofit runs before createService on the shared manager instance.
        retrofitManager.buildRetrofit()
        retrofitManager.createService(BookApiService::class.java)
                .savePbShareRecordResult(beanSavePbShare)
                .compose(RxUtils.ioMainTransformer())
                .subscribe({ result ->
                    if (result.code == 200) {
                        Log.i("mmm", "高级活动分享打点成功")
                    } else {
                        Log.i("mmm", "高级活动分享打点失败 errcode:" + result.code + " errmsg:" + result.message)
                    }
                }, { throwable -> Log.i("mmm", "网络请求失败 errcode" + throwable.localizedMessage) })
    }

    private fun sendImageToWeChat(bitmap: Bitmap, board: Int) {
        // Without WeChat installed it returns silently and sends nothing.
        if (!QCBModuleInit.MIWXAPI.isWXAppInstalled) {
            return
        }
        val imageObject = WXImageObject(bitmap)
        val msg = WXMediaMessage()
        msg.mediaObject = imageObject
        val req = SendMessageToWX.Req()
        req.message = msg
        // board 0 sends to a chat session; any other value posts to the timeline.
        req.scene = if (board == 0) SendMessageToWX.Req.WXSceneSession else SendMessageToWX.Req.WXSceneTimeline
        QCBModuleInit.MIWXAPI.sendReq(req)

    }

    fun emitUmengEvent(event: String) {
        MobclickAgent.onEvent(this, event)
    }

    // Static entry points that let the listener and callback classes reach this activity's private
    // and public helpers.
    companion object {
        @JvmStatic
        fun sendImageStatic(activity: AdvanceBannerActivity, bitmap: Bitmap, board: Int) {
            activity.sendImageToWeChat(bitmap, board)
        }

        @JvmStatic
        fun buildYsfOptionsStatic(activity: AdvanceBannerActivity): YSFOptions {
            return activity.buildYsfOptions()
        }

        @JvmStatic
        fun showShareDialogStatic(activity: AdvanceBannerActivity, shareContent: WeChatShare.ShareContent, fromPage: String?) {
            // A null fromPage is passed on as an empty string.
            activity.showShareDialog(shareContent, fromPage ?: "")
        }

        @JvmStatic
        fun showToast2(activity: AdvanceBannerActivity, msg: String) {
            activity.showToast(msg)
        }
    }

    /**
     * A page video going fullscreen: the web view leaves its frame for the video view and the
     * screen turns; leaving fullscreen puts it back and turns the screen again.
     */
    class WebViewStateChangedListener(private val activity: AdvanceBannerActivity) : ProgressWebView.OnWebViewCustomStateChanged {
        /**
         * Both containers are looked up by id on each call. toggleOrientation runs on both
         * entering and leaving fullscreen, so the screen turns each time.
         */
        override fun webViewCustomStateChanged(fullscreen: Boolean, view: View?) {
            val container = activity.findViewById<android.widget.FrameLayout>(R.id.flVideoContainer)
            val webParent = activity.findViewById<android.widget.FrameLayout>(R.id.fr_web_parent)
            if (fullscreen) {
                webParent.removeView(activity.webView)
                container.addView(view)
                container.visibility = View.VISIBLE
            } else {
                container.removeAllViews()
                webParent.addView(activity.webView)
                container.visibility = View.GONE
            }
            activity.toggleOrientation()
        }
    }
}
