/*
 * Hosts a slider page in a WebView built in code, added to the layout's frame and given
 * JavaScript, DOM storage, no cache and a script bridge before the page loads. onCreate does all
 * the setup, and onDetachedFromWindow detaches, destroys and nulls the WebView. Failures in setup,
 * loading and teardown are reported through NetworkHelper instead of being thrown.
 */
package com.ralvivex.main.view

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import androidx.annotation.RequiresApi
import com.ralvivex.main.R
import com.ralvivex.main.callback.SlideJsBridge
import com.ralvivex.main.upload.NetworkHelper
import com.tencent.bugly.crashreport.CrashReport
import com.jalmetro.common.log.AppLog

class SlideDialog(context: Context) : Dialog(context) {

    /**
     * Created in onCreate and set to null on detach; every later use goes through safe calls.
     */
    private var mWevView: WebView? = null

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            setContentView(R.layout.dialog_slide)
            // Built with the dialog's context and placed into fr_web_parent, which must exist in
            // dialog_slide.
            mWevView = LollipopFixedWebView(context)
            findViewById<FrameLayout>(R.id.fr_web_parent).addView(mWevView)
            // A non-null copy for the chrome client below, which needs a WebView rather than the
            // nullable field.
            val wevView = mWevView as WebView
            val webSettings = mWevView?.settings
            webSettings?.useWideViewPort = true
            webSettings?.loadWithOverviewMode = true
            // LOAD_NO_CACHE makes each load fetch the page from the network.
            webSettings?.cacheMode = WebSettings.LOAD_NO_CACHE
            mWevView?.webViewClient = object : WebViewClient() {
                // Loads every navigated URL in this same WebView and returns true so the system
                // does not handle it; a failing load is reported, not thrown.
                override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                    try {
                        view.loadUrl(url)
                    } catch (e: Exception) {
                        NetworkHelper().reportErrorSimple(e, "", "SlideDialog|onCreate|WebViewClient|shouldOverrideUrlLoading")
                    }
                    return true
                }

                // Only the request-based error callback is overridden; each error is both reported
                // and logged with its code and description.
                @RequiresApi(Build.VERSION_CODES.M)
                override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                    super.onReceivedError(view, request, error)
                    NetworkHelper().reportErrorSimple(null,
                        "error:${error?.errorCode} ${error?.description}", "SlideDialog|onCreate|WebViewClient|onReceivedError")
                    AppLog.logError("初始化滑块失败error -->", "description ==${error?.description}")
                }
                // On any SSL error the request is cancelled, so the page never loads over a
                // certificate that failed validation.
                override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
                    try {
                        handler?.cancel()
                    } catch (e: Exception) {
                        NetworkHelper().reportErrorSimple(e, "", "SlideDialog|onCreate|WebViewClient|onReceivedSslError")
                    }
                }
            }

            mWevView?.webChromeClient = object : WebChromeClient() {
                override fun onProgressChanged(view: WebView?, newProgress: Int) {
                    // Called on every progress update, so it runs several times per page load.
                    CrashReport.setJavascriptMonitor(wevView, true)
                    super.onProgressChanged(view, newProgress)
                }
            }

            mWevView?.settings?.javaScriptEnabled = true
            mWevView?.settings?.domStorageEnabled = true
            mWevView?.isHorizontalScrollBarEnabled = false
            mWevView?.isVerticalScrollBarEnabled = false
            val bridge = SlideJsBridge()
            // Page scripts reach the bridge under the name testWebView; JavaScript is enabled just
            // above so the page can call it.
            mWevView?.addJavascriptInterface(bridge, "testWebView")

            mWevView?.loadUrl("https://m.app.example/share/slider.html")
        } catch (e: Exception) {
            NetworkHelper().reportErrorSimple(e, "", "SlideDialog|onCreate|catch")
        }
    }

    /**
     * Tears down in order: remove from the parent, stop loading, disable scripts, clear, destroy,
     * then drop the reference.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        try {
            // The frame is missing if setContentView failed inside onCreate's try block.
            if (findViewById<FrameLayout>(R.id.fr_web_parent) != null){
                findViewById<FrameLayout>(R.id.fr_web_parent).removeView(mWevView)
            }
            mWevView?.stopLoading()
            mWevView?.settings?.javaScriptEnabled = false
            mWevView?.clearHistory()
            mWevView?.clearView()
            mWevView?.removeAllViews()
            mWevView?.destroy()
            mWevView = null
        } catch (e: Exception) {
            NetworkHelper().reportErrorSimple(e, "", "SlideDialog|onDetachedFromWindow|catch")
        }
    }
}
