package com.ralvivex.main.mvp.activity

import android.content.Intent
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.text.TextUtils
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import androidx.annotation.RequiresApi
import com.alipay.sdk.app.PayTask
import com.ralvivex.main.R
import com.ralvivex.main.app.Route
import com.jalmetro.common.app.GlideApp

class BannerWebViewClient2(@JvmField internal val activity: BannerActivity) : WebViewClient() {

    @RequiresApi(api = Build.VERSION_CODES.M)
    override fun onReceivedError(
        view: WebView,
        request: WebResourceRequest,
        error: WebResourceError
    ) {
        activity.runOnUiThread(NoOpRunnable2.instance)
        // This overload only exists from API 23 (M). A failed main-frame load reported here brings
        // up the empty view over the page.
        if (request.isForMainFrame) {
            activity.findViewById<LinearLayout>(R.id.empty_view).visibility = View.VISIBLE
        }
    }

    /**
     * Any SSL error cancels the request, so a page with a certificate problem stops loading
     * instead of being shown.
     */
    override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
        handler.cancel()
    }

    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        // shareReady is set before any routing, so it follows the latest non-empty URL even when
        // that URL is then intercepted; it is true only if the URL contains "vedio".
        if (!TextUtils.isEmpty(url)) {
            activity.shareReady = url.contains("vedio")
        }
        if (url.isNotEmpty()) {
            // Matching uses contains, so a pattern counts anywhere in the URL, even inside another
            // link's query string.
            if (url.contains("qqabc://base/lessonPay")) {
                activity.reportUmengEvent("v3_lesson_immediate_buy")
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                activity.startActivity(intent)
                return true
            }
            if (url.contains("qqabc://wv")) {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                activity.startActivity(intent)
                return true
            }
            if (url.contains("https://qiyukf.com/client?k")) {
                activity.requestCustomerService()
                return true
            }
            if (url.contains("qqabc://base/OpenSever")) {
                activity.requestCustomerService()
                return true
            }
            if (url.contains("qqabc://base/VIPActivity")) {
                Route.ToUserCenterActivity(activity)
                return true
            }
            if (url.contains("qqabc://base/bookdetail?")) {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                activity.startActivity(intent)
                return true
            }
            if (url.contains("qqabc://base/normal_record?")) {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                activity.startActivity(intent)
                // After handing the link off, the WebView reloads the URL from
                // activity.buildUrl(), replacing the current page rather than staying on it.
                activity.webView.loadUrl(activity.buildUrl())
                return true
            }
            if (url.contains("qqabc://base/record?")) {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                activity.startActivity(intent)
                activity.webView.loadUrl(activity.buildUrl())
                return true
            }
            // 分享至session
            if (url.contains("session") && url.contains("qqabc://base/bookdetail")) {
                val image = Uri.parse(url).getQueryParameter("image") ?: "null"
                // Glide loads asynchronously: this method returns true at once and the target gets
                // the bitmap later.
                GlideApp.with(activity).asBitmap().load(image).into(BannerShareImageTarget(this));
                return true
            }
            // 分享至timeline
            if (url.contains("timeline") && url.contains("qqabc://base/bookdetail")) {
                val image = Uri.parse(url).getQueryParameter("image") ?: "null"
                GlideApp.with(activity).asBitmap().load(image).into(BannerBitmapTarget(this));
                return true
            }
            // 分享至local
            if (url.contains("local") && url.contains("qqabc://base/bookdetail")) {
                val image = Uri.parse(url).getQueryParameter("image") ?: "null"
                GlideApp.with(activity).asBitmap().load(image).into(ShareImageSaveTarget(this));
                return true
            }
            if (url.contains("alipay")) {
                val alipay = PayTask(activity)
                // payInterceptorWithUrl returns false when the SDK does not take over the URL, so
                // the page loads it itself; true is returned either way.
                if (!alipay.payInterceptorWithUrl(url, true, AlipayResultCallback(this, view))) {
                    view.loadUrl(url)
                }
                return true
            }
        }
        // Unmatched URLs, and empty ones, go to the base WebViewClient, which lets the WebView
        // load them normally.
        return super.shouldOverrideUrlLoading(activity.webView, url)
    }
}
