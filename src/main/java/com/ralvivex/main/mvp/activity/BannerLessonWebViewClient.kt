/*
 * Routes links clicked inside the banner lesson WebView to app screens, external intents, image
 * downloads or Alipay payment. shouldOverrideUrlLoading tests the URL against substrings in a
 * fixed order, so an earlier match takes priority over a later one. Most branches return true to
 * stop the WebView loading the link itself. Image branches hand the downloaded bitmap to a target
 * built with this client, which exposes the owning activity through the activity property. Any TLS
 * certificate error cancels the load.
 */
package com.ralvivex.main.mvp.activity

import android.content.Intent
import android.net.Uri
import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.alipay.sdk.app.PayTask
import com.ralvivex.main.app.Route
import com.jalmetro.common.app.GlideApp

class BannerLessonWebViewClient (private val mActivity: BannerLessonActivity) : WebViewClient(){
    val activity: BannerLessonActivity
        get() = mActivity

    override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
        // Cancelling on every SSL error blocks the page rather than proceeding past the
        // certificate problem.
        handler.cancel()
    }

    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        if (url.isEmpty()) {
            // An empty URL goes to the default handling, using the activity's WebView instead of
            // the view passed in.
            return super.shouldOverrideUrlLoading(BannerLessonActivity.getWebView(mActivity), url)
        }

        if (url.contains("")) {
            val uri = Uri.parse(url)
            val intent = Intent(Intent.ACTION_VIEW, uri)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            mActivity.startActivity(intent)
            return true
        }

        if (url.contains("qqabc://base/VIPActivity")) {
            Route.ToUserCenterActivity(mActivity)
            return true
        }

        if (url.contains("qqabc://base/bookdetail?")) {
            val uri = Uri.parse(url)
            val intent = Intent(Intent.ACTION_VIEW, uri)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            mActivity.startActivity(intent)
            return true
        }

        // This branch does not return, so after opening the intent and reloading readUrl, the
        // checks below still run on the same URL.
        if (url.contains("qqabc://base/normal_record?")) {
            val uri = Uri.parse(url)
            val intent = Intent(Intent.ACTION_VIEW, uri)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            mActivity.startActivity(intent)
            BannerLessonActivity.getWebView(mActivity).loadUrl(BannerLessonActivity.readUrl(mActivity))
        }

        if (url.contains("qqabc://base/record?")) {
            val uri = Uri.parse(url)
            val intent = Intent(Intent.ACTION_VIEW, uri)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            mActivity.startActivity(intent)
            BannerLessonActivity.getWebView(mActivity).loadUrl(BannerLessonActivity.readUrl(mActivity))
            return true
        }

        if (url.contains("session") && url.contains("qqabc://base/bookdetail")) {
            // A missing image parameter becomes the text "null", which Glide then receives as the
            // load model.
            val imgUrl = Uri.parse(url).getQueryParameter("image") ?: "null"
            GlideApp.with(mActivity).asBitmap().load(imgUrl).into(BannerLessonImageTarget(this))
            return true
        }

        if (url.contains("timeline") && url.contains("qqabc://base/bookdetail")) {
            val imgUrl = Uri.parse(url).getQueryParameter("image") ?: "null"
            GlideApp.with(mActivity).asBitmap().load(imgUrl).into(BannerLessonBitmapTarget(this))
            return true
        }

        if (url.contains("local") && url.contains("qqabc://base/bookdetail")) {
            val imgUrl = Uri.parse(url).getQueryParameter("image") ?: "null"
            GlideApp.with(mActivity).asBitmap().load(imgUrl).into(BitmapSaveTarget(this))
            return true
        }

        if (url.contains("alipay")) {
            val payTask = PayTask(mActivity)
            // When the Alipay SDK does not take the URL, the WebView loads it directly; both paths
            // return true.
            if (!payTask.payInterceptorWithUrl(url, true, H5PayResultCallback(this, view))) {
                view.loadUrl(url)
                return true
            }

            return true
        }

        return super.shouldOverrideUrlLoading(BannerLessonActivity.getWebView(mActivity), url)
    }


    override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {

    }
}
