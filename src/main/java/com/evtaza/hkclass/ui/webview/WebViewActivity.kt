/*
 * Shows a web page in a WebView built at runtime inside fl_wb_container. initParams reads url from
 * the injected params map and must run before initView. initView sets up the top bar, configures
 * and loads the WebView, and wires the retry button. WebPageClient and RetryClickListener share
 * loadSucceeded and webView to switch between the page and the error group. Lifecycle callbacks
 * forward pause and resume to the WebView and destroy it on exit.
 */
package com.evtaza.hkclass.ui.webview

import android.annotation.SuppressLint
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import com.evtaza.hkclass.R
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.jalmetro.common.base.BaseActivity
import kotlinx.android.synthetic.main.activity_web_view.*

/**
 * desc   : WebView Activity
 */
@Route(path = "/hk/webview")
class WebViewActivity : BaseActivity() {

    // @JvmField makes this a plain public field so the generated injector can assign it directly.
    @JvmField
    @Autowired(name = "params")
    var params: Map<String, Any> = HashMap()

    // Cleared by WebPageClient on a main-frame error and set again by RetryClickListener.
    internal var loadSucceeded = true

    var url: String? = null
        private set
    internal var webView: WebView? = null

    private fun setupTopBar() {
        // Pages on that host get a white bar plus a custom back button. The default back button
        // below is added in both cases.
        if (url?.contains("mp.weixin.qq.com/") == true) {
            statusBar.setBackgroundColor(resources.getColor(R.color.white))
            topbar.background = resources.getDrawable(R.color.white)
            topbar.addLeftImageButton(R.drawable.ic_back, R.id.leftBottom)
                .setOnClickListener(BackClickListener(this))
        } else {
            statusBar.background = resources.getDrawable(R.drawable.bg_status)
        }
        topbar.addLeftBackImageButton().setOnClickListener(TopBarClickListener(this))
        statusBar.layoutParams.height = QMUIStatusBarHelper.getStatusbarHeight(this)
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun initView() {
        setupTopBar()

        // With a null or empty url, no WebView is created, webView stays null, and the retry
        // button gets no listener.
        if (!url.isNullOrEmpty()) {
            webView = WebView(this)
            fl_wb_container.removeAllViews()

            val layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            fl_wb_container.addView(webView, layoutParams)

            webView?.settings?.apply {
                javaScriptEnabled = true
                useWideViewPort = true
                loadWithOverviewMode = true
                setSupportZoom(true)
                builtInZoomControls = true
                displayZoomControls = false
                cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
                allowFileAccess = true
                javaScriptCanOpenWindowsAutomatically = true
                loadsImagesAutomatically = true
                defaultTextEncodingName = "utf-8"
            }

            webView?.webViewClient = WebPageClient(this)
            webView?.webChromeClient = WebChromeClientImpl(this)
            // The assertion relies on the isNullOrEmpty check above.
            webView?.loadUrl(url!!)

            refresh140.setOnClickListener(RetryClickListener(this))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The WebView is detached from the container before destroy. Nulling it makes the
        // listeners' null-safe calls skip it afterwards.
        fl_wb_container.removeAllViews()
        webView?.destroy()
        webView = null
    }

    override fun initParams() {
        try {
            // A missing key gives "". A non-String value makes the cast throw, which shows a toast
            // and finishes the activity.
            url = (params["webViewUrl"] ?: "") as String
        } catch (e: Exception) {
            e.printStackTrace()
            ToastUtils.showLong("参数异常")
            finish()
        }
    }

    override fun initData() {
    }

    override fun onPause() {
        super.onPause()
        webView?.onPause()
    }

    override fun onResume() {
        super.onResume()
        webView?.onResume()
    }

    override fun getLayoutId(): Int = R.layout.activity_web_view
}
