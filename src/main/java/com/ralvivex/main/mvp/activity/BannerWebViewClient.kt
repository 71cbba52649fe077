/*
 * Intercepts navigation in AdvanceBannerActivity's WebView. App-scheme links become intents,
 * routes, customer-service requests, image downloads or Alipay payments, and anything unmatched
 * gets the default WebView handling. It also shows the host's empty view when the main page fails
 * to load, and it stops pages that have certificate errors. The checks run in order, and most
 * matching branches return true so the WebView does not load the URL itself.
 */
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

class BannerWebViewClient(val host: AdvanceBannerActivity) : WebViewClient() {
    /**
     * Read-only alias that returns the same object as host.
     */
    val activity: AdvanceBannerActivity
        get() = host


    /**
     * The WebResourceRequest overload only exists from API 23, which is what allows isForMainFrame
     * to be read here.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
        host.runOnUiThread {
        }
        // Only a failure of the top-level page shows the empty view; failed images, scripts or
        // frames inside a loaded page leave it hidden.
        if (request.isForMainFrame) {
            host.findViewById<LinearLayout>(R.id.empty_view).visibility = View.VISIBLE
        }
    }

    override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
        // Cancelling stops the load on any certificate error instead of proceeding past it.
        handler.cancel()
    }

    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        if (!TextUtils.isEmpty(url)) {
            // Recomputed for every non-empty URL, so the host's flag reflects only the latest
            // navigation: true when the URL contains "vedio", false otherwise.
            host.flag = url.contains("vedio")
        }
        if (url.isNotEmpty()) {
            if (url.contains("https://testm.sample-books.example/share/success.html")) {


            }

            if (url.contains("qqabc://base/lessonPay")) {
                host.emitUmengEvent("v3_lesson_immediate_buy")


                // App-scheme links are handed to Android as ACTION_VIEW intents, and NEW_TASK
                // starts the target in its own task.
                val i = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                host.startActivity(i)

                // Returning true tells the WebView the URL was handled, so it does not try to load
                // the custom scheme itself.
                return true
            }
            if (url.contains("")) {
                host.requestCustomerService()
                return true
            }

            if (url.contains("qqabc://base/OpenSever")) {
                host.requestCustomerService()
                return true
            }

            if (url.contains("")) {
                val i = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                host.startActivity(i)
                return true
            }

            if (url.contains("qqabc://base/VIPActivity")) {
                Route.ToUserCenterActivity(host)
                return true
            }
            if (url.contains("qqabc://base/bookdetail?")) {
                val i = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                host.startActivity(i)

                return true
            }
            if (url.contains("qqabc://base/normal_record?")) {


                val i = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                host.startActivity(i)
                // After the record link is handed off, the WebView goes back to the URL the host
                // was opened with.
                host.webView.loadUrl(host.readIntentUrl())

            }
            if (url.contains("qqabc://base/record?")) {
                val i = Intent(Intent.ACTION_VIEW, Uri.parse(url))

                i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                host.startActivity(i)
                host.webView.loadUrl(host.readIntentUrl())

                return true
            }
            if (url.contains("session") && url.contains("qqabc://base/bookdetail")) {
                val uri = Uri.parse(url)
                // A missing image parameter becomes the literal string "null", which is still
                // passed to Glide as the load source.
                var imgUrl: String = uri.getQueryParameter("image") ?: "null"

                // The image is fetched as a Bitmap. The session, timeline and local variants
                // differ only in the Glide target that receives it, and each target is given this
                // client.
                GlideApp.with(host)
                        .asBitmap()
                        .load(imgUrl)
                        .into(GlideBannerTarget(this))
                return true
            }
            if (url.contains("timeline") && url.contains("qqabc://base/bookdetail")) {
                val uri = Uri.parse(url)
                var imgUrl: String = uri.getQueryParameter("image") ?: "null"
                GlideApp.with(host)
                        .asBitmap()
                        .load(imgUrl)
                        .into(AdvanceBannerImageTarget(this))
                return true
            }

            if (url.contains("local") && url.contains("qqabc://base/bookdetail")) {
                val uri = Uri.parse(url)

                var imgUrl: String = uri.getQueryParameter("image") ?: "null"
                GlideApp.with(host)
                        .asBitmap()
                        .load(imgUrl)
                        .into(ShareBitmapTarget(this))

            }
            if (url.contains("alipay")) {
                val aliPay = PayTask(host)
                // Set before paying so the host reloads the page when it resumes after the payment
                // screen.
                host.reloadOnResume = true
                // The Alipay SDK returns true when it recognises the URL as a payment and takes it
                // over, reporting the outcome to PayResultCallback; otherwise the page is loaded
                // normally in this WebView.
                val t = aliPay.payInterceptorWithUrl(url, true, PayResultCallback(this, view))
                if (!t) {
                    view.loadUrl(url)
                }
                return true
            }
        }
        // Unmatched or empty URLs fall back to the default behaviour, which is called with the
        // host's WebView rather than the view argument.
        return super.shouldOverrideUrlLoading(host.webView, url)
    }

}
