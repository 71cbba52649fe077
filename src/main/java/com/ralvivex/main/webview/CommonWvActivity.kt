/*
 * Hosts a WebView that loads the address from the launching intent's href query parameter, with an
 * access token appended and a Referer header sent. onCreate inflates the layout and registers with
 * EventBus. init then parses the intent, styles the view and runs initListeners, which installs
 * settings, the version-specific WebViewClient, the chrome client and the JS bridge before the
 * first loadUrl2. Other classes in this package read and write its public fields: needReload
 * triggers a reload in onResume, and fileChooserCallback holds the WebView's pending file request
 * until the picker returns.
 */
package com.ralvivex.main.webview

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.AssetManager
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import android.webkit.ValueCallback
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.ralvivex.main.R
import com.ralvivex.main.base.BaseActivity
import com.ralvivex.main.utils.UrlUtils
import com.ralvivex.main.value.IntHolder
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.jalmetro.common.utils.PictureImageEngine
import com.jalmetro.common.utils.Preference

import java.net.URLDecoder

import kotlinx.android.synthetic.main.activity_common_web_view.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CommonWvActivity : BaseActivity() {
    private var context: Context? = null
    private var webViewClient: WebViewClient? = null
    private var title: String? = ""
    /**
     * Set when an external app is launched for payment, so onResume reloads the page once and then
     * clears it.
     */
    var needReload = false
    var isLoadSuccess = true
    private var url = ""
    /**
     * Raw isLandscape query value; only "1" switches the activity to landscape in initView.
     */
    private var landscape: String = "0"

    /**
     * WebView中文件选择器的回调
     */
    var fileChooserCallback: ValueCallback<Array<Uri>>? = null

    var isGalleryOpened = false

    var fileChooserType = ""

    val logTag: String?
        get() = TAG

    private fun initChromeClient() {
        wb_web.webChromeClient = CommonWebChromeClient(this)
    }

    /**
     * Opens a single-image gallery with a camera entry. PictureSelectCallback receives the pick or
     * the cancel and answers fileChooserCallback.
     */
    private fun openPictureSelector() {
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
            .imageEngine(PictureImageEngine.create())
            .isAndroidQTransform(true)
            .selectionMode(PictureConfig.SINGLE)
            .isSingleDirectReturn(false)
            .isWeChatStyle(true)
            .isCamera(true)
            .isZoomAnim(true)
            .maxSelectNum(1)
            .minSelectNum(1)
            .imageSpanCount(3)
            .isGif(false)
            .isPreviewImage(true)
            .isEnableCrop(false)
            .isCompress(false)
            .isReturnEmpty(true)
            .forResult(PictureSelectCallback(this))
    }

    fun openPicker() {
        openPictureSelector()
    }

    fun showNegativeMessage(message: String) {
        showNegativeToast(message)
    }

    @Suppress("OVERRIDE_DEPRECATION")
    override fun onBackPressed() {
        // Walks back through the WebView's own history before letting the activity close.
        if (wb_web.canGoBack()) {
            wb_web.goBack()
        } else {
            super.onBackPressed()
        }
    }

    @TargetApi(Build.VERSION_CODES.N)
    fun initWebViewClientApi24() {
        webViewClient = WebViewClientApi24(this)
    }

    /**
     * Android低于7.0的版本使用的WebViewClient
     */
    fun initWebViewClientLegacy() {
        webViewClient = WebViewClientLegacy(this)
    }

    @SuppressLint("SetJavaScriptEnabled")
    fun initWebSettings() {
        wb_web.settings.apply {
            // JavaScript is needed both for the page and for the jsBridge interface added later.
            javaScriptEnabled = true
            allowContentAccess = true
            setAppCacheEnabled(false)
            builtInZoomControls = false//缩放按钮开启关闭
            loadWithOverviewMode = true
            useWideViewPort = true
            layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN  //自适应屏幕宽度
            // Appends app markers to the default user agent instead of replacing it.
            userAgentString = "$userAgentString;captainApp;appV=29&;plat=android&"
            mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
            // This is a static, process-wide switch, so it applies to every WebView in the app.
            WebView.setWebContentsDebuggingEnabled(false)
        }
    }

    fun initListeners() {
        sDv_back.setOnClickListener(BackClickListener(this))
        sDv_close.setOnClickListener(FinishClickListener(this))
        refresh140.setOnClickListener(EmptyViewRetryListener(this))
        initWebSettings()
        initWebViewClient()
        initChromeClient()
        addJsBridge()
        // Runs last so the first request already goes through the configured settings, clients and
        // bridge. addJavascriptInterface only takes effect on the next page load, so the bridge
        // must be added before this call.
        loadUrl2()
    }

    @SuppressLint("SetJavaScriptEnabled")
    fun initWebViewClient() {
        // The WebResourceRequest overload of shouldOverrideUrlLoading only exists from API 24, so
        // older devices get the client that overrides the String version.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            initWebViewClientLegacy()
        } else {
            initWebViewClientApi24()
        }
        webViewClient?.apply {
            wb_web.webViewClient = this
        }
    }

    fun addJsBridge() {
        // Exposes JsCallFun to page scripts as the global object jsBridge.
        wb_web.addJavascriptInterface(JsCallFun(this), "jsBridge")
    }

    fun loadUrl2() {
        // With a missing href, url stays empty, so only a toast is shown and nothing loads.
        if (url.isBlank()) {
            showNegativeToast("页面url不能为空")
            return
        }
        // The "http" test also matches "https". Anything else, such as a custom scheme, is handed
        // to another app and this activity finishes.
        if (!url.startsWith("http") && !url.startsWith("https")) {
            openUrlInBrowser(url)
        } else {
            val requestParams = HashMap<String, String>()
            requestParams["token"] = Preference.getInstance().accessToken
            // The token is read from Preference on every call, so each reload sends the current
            // value.
            val tokenUrl = UrlUtils.appendParams(url, requestParams)
            wb_web.loadUrl(tokenUrl, refererHeaders)
        }
    }

    override fun setStatusBar() {

    }

    override fun getAssets(): AssetManager {
        return resources.assets
    }

    /**
     * parseIntent must run before initView, which reads url and landscape and ends by loading the
     * page.
     */
    fun init() {
        parseIntent()
        initView()
        context = this
    }

    @SuppressLint("SourceLockedOrientationActivity")
    fun initView() {
        // Pages whose address contains partner/partner get a yellow title bar and a gray back
        // icon.
        if (url.contains("partner/partner")) {
            cl_title.setBackgroundColor(Color.parseColor("#FFD245"))
            statusBar.setBackgroundColor(Color.parseColor("#FFD245"))
            sDv_back.setImageResource(R.drawable.back_gray)
        }
        if (landscape == "1") {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        }
        // The keyboard stays hidden on entry, and the window resizes when it appears.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        initListeners()
        cl_title.setOnClickListener(NoOpClickListener.INSTANCE)
    }

    /**
     * finish runs in finally, so the activity closes either way: when the external app starts, or
     * when the parse or launch throws and a toast is shown.
     */
    fun openUrlInBrowser(url: String) {
        try {
            val uri = Uri.parse(url)
            val intent = Intent(Intent.ACTION_VIEW, uri)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
        } catch (e: Exception) {
            showNegativeToast("链接不正确！")
        } finally {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        QMUIStatusBarHelper.setStatusBarDarkMode(this)
        super.onCreate(savedInstanceState)
        // Views from the synthetic layout import are only usable after setContentView.
        setContentView(R.layout.activity_common_web_view)
        EventBus.getDefault().register(this)
        // Sizes the placeholder view to the system status bar height.
        statusBar.layoutParams.height = QMUIStatusBarHelper.getStatusbarHeight(this)
        init()
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            // Failures while unregistering or tearing down the WebView are swallowed.
            EventBus.getDefault().unregister(this)
            releaseWebView()
        } catch (e: Exception) {
        }
    }

    override fun onPause() {
        super.onPause()
        try {
            // pauseTimers is process-wide, pausing JavaScript timers in every WebView; onResume
            // resumes them.
            wb_web?.onPause()
            wb_web?.pauseTimers()
        } catch (e: Exception) {
        }
    }

    override fun onResume() {
        super.onResume()
        try {
            // needReload is set before the weixin: intent is launched, so coming back from that
            // app reloads the page once.
            if (needReload) {
                loadUrl2()
                needReload = false
            }
            wb_web?.onResume()
            wb_web?.resumeTimers()
        } catch (e: Exception) {
        }
    }

    fun releaseWebView() {
        // Detaches the container's children, then clears history and cache and loads about:blank
        // to drop the page.
        activity_account_safe.removeAllViews()
        wb_web?.apply {
            clearHistory()
            clearCache(true)
            loadUrl("about:blank")
            freeMemory()
            pauseTimers()
        }
    }

    val refererHeaders: HashMap<String, String>
        get() {
            // A new map is built on each read, so a caller changing it affects no other request.
            val header = HashMap<String, String>()
            header["Referer"] = "https://app.example"
            return header
        }

    fun parseIntent() {
        intent.apply {
            data?.apply {
                try {
                    title = getQueryParameter("title")
                    // If href is missing, URLDecoder.decode receives null and throws. The catch
                    // then leaves url empty and landscape at "0", while title may already be set.
                    url = URLDecoder.decode(getQueryParameter("href"), "utf-8")
                    landscape = getQueryParameter("isLandscape") ?: "0"
                } catch (_: Exception) {

                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshWv(intHolder: IntHolder) {
        try {
            if (!isDestroyed) {
                loadUrl2()
            }
        } catch (_: Exception) {

        }
    }
}
