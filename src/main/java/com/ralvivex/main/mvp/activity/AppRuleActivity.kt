/*
 * Shows a web page in a ProgressWebView that is created in code and added to fr_web_parent, taking
 * the URL, page title and share flag from intent extras. onCreate configures the view and loads
 * the URL, applying ApiClient.appendDeviceInfo unless the "addUserId" extra is false. It then
 * attaches the close, share and load listeners, each of which is given this activity. Those
 * listeners read state back through type, shareUrl, isShareable, getRootLayout and the companion
 * helpers, so they work only after onCreate has set cargo_platform_web. Pause and resume are
 * passed on to the web view and its timers.
 */
package com.ralvivex.main.mvp.activity

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.ralvivex.main.R
import com.ralvivex.main.base.BaseActivity
import com.ralvivex.main.http.ApiClient
import com.ralvivex.main.view.ProgressWebView

class AppRuleActivity : BaseActivity() {
    private lateinit var cargo_platform_web: ProgressWebView
    private var needShare = true
    private var addUserId = true
    private var shareTag = "bitmap"
    /**
     * Created at construction with a reference to this activity, and attached to the web view in
     * onCreate.
     */
    private var webViewClient: WebViewClient = AppRuleWebViewClient(this)

    private fun setListener() {
        findViewById<ImageView>(R.id.ic_back).setOnClickListener(AppRuleCloseListener(this))
        findViewById<RelativeLayout>(R.id.share).setOnClickListener(AppRuleShareClickListener(this))
        cargo_platform_web.setWebViewLOadListener(AppRuleLoadListener(this))
    }

    /** Share form: "bitmap" shares a capture of the page, anything else shares the page URL. */
    val type: String
        get() = shareTag

    /**
     * Each read calls parseIntent, so it also refreshes needShare and the title view from the
     * intent.
     */
    val shareUrl: String
        get() = parseIntent()

    /**
     * Returns the value parseIntent last stored; it stays true until parseIntent has run.
     */
    fun isShareable(): Boolean = needShare

    fun getRootLayout(): View = cargo_platform_web

    companion object {
        @JvmStatic
        fun getWebView(activity: AppRuleActivity): ProgressWebView = activity.cargo_platform_web

        @JvmStatic
        fun getUrl(activity: AppRuleActivity): String = activity.parseIntent()
    }

    private fun closeActivity() {
        finish()
    }

    /**
     * As a side effect, needShare is overwritten from the "needShare" extra (default true), and
     * tv_title is set to the "title" extra if that view exists.
     */
    private fun parseIntent(): String {
        val intent = intent
        val url = intent.getStringExtra("scheme")
        val title = intent.getStringExtra("title")
        needShare = intent.getBooleanExtra("needShare", true)
        findViewById<TextView>(R.id.tv_title)?.text = title
        return url
    }

    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface", "AddJavascriptInterface")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // enableSlowWholeDocumentDraw only takes effect if it is called before any WebView is
        // created, which is why it comes before the ProgressWebView construction below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            // 重排渲染整个 Document 的树结构
            WebView.enableSlowWholeDocumentDraw()
        }
        setContentView(R.layout.activity_banner)
        transparentStatusBar(true)
        cargo_platform_web = ProgressWebView(this)
        findViewById<FrameLayout>(R.id.fr_web_parent).addView(cargo_platform_web)
        cargo_platform_web.settings.defaultTextEncodingName = "UTF-8"
        cargo_platform_web.settings.javaScriptEnabled = true
        cargo_platform_web.settings.domStorageEnabled = true
        cargo_platform_web.settings.defaultTextEncodingName = "UTF-8"
        cargo_platform_web.settings.setAppCacheMaxSize(8 * 1024 * 1024)
        val appCachePath: String = this.applicationContext.cacheDir
            .absolutePath
        cargo_platform_web.settings.setAppCachePath(appCachePath)
        cargo_platform_web.settings.allowFileAccess = true
        cargo_platform_web.overScrollMode = View.OVER_SCROLL_NEVER
        cargo_platform_web.isVerticalScrollBarEnabled = false
        cargo_platform_web.isHorizontalScrollBarEnabled = false
        cargo_platform_web.webViewClient = webViewClient
        // Fixed at 100 so the page text does not follow the system font scale.
        cargo_platform_web.settings.textZoom = 100
        if (Build.VERSION.SDK_INT >= 17) {
            cargo_platform_web.settings.mediaPlaybackRequiresUserGesture = false
        }
        addUserId = intent.getBooleanExtra("addUserId", true)
        if (addUserId) {
            cargo_platform_web.loadUrl(ApiClient.appendDeviceInfo(parseIntent()))
        } else {
            cargo_platform_web.loadUrl(parseIntent())
        }
        setListener()
    }

    override fun onDestroy() {
        super.onDestroy()
        findViewById<FrameLayout>(R.id.fr_web_parent)?.removeAllViews()
        cargo_platform_web.destroy()
    }

    /**
     * Back finishes the activity at once instead of stepping back through the web page history.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            closeActivity()
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onPause() {
        cargo_platform_web!!.onPause();
        cargo_platform_web!!.pauseTimers();
        super.onPause()
    }

    override fun onResume() {
        cargo_platform_web!!.resumeTimers();
        cargo_platform_web!!.onResume();
        super.onResume()
    }
}
