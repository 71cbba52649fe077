/*
 * Handles navigation in the VIP banner web page. Custom-scheme book, record and normal-record
 * links open through a VIEW intent in a new task. Bookdetail links marked session, timeline or
 * local load the URL's image parameter as a bitmap into a Glide target. A failed main-frame load
 * shows the empty view, and every SSL error cancels the load.
 */
package com.ralvivex.main.mvp.activity

import android.content.Intent
import android.net.Uri
import android.net.http.SslError
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import com.ralvivex.main.R
import com.ralvivex.main.view.ProgressWebView
import com.jalmetro.common.app.GlideApp

class BannerVipWebViewClient internal constructor(internal val activity: BannerVIPActivity) : WebViewClient() {

    /**
     * Only main-frame failures show the empty view. A failed image or script inside the page
     * leaves the screen as it is.
     */
    override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
        if (request.isForMainFrame) {
            activity.findViewById<LinearLayout>(R.id.empty_view).visibility = View.VISIBLE
        }
    }

    /**
     * Every certificate error is answered with cancel, so nothing loads over that connection.
     */
    override fun onReceivedSslError(view: WebView, handle: SslErrorHandler, error: SslError) {
        handle.cancel()
    }

    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        if (url.length > 0) {
            if (url.contains("qqabc://base/bookdetail?")) {
                val intent = Intent("android.intent.action.VIEW", Uri.parse(url))
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                activity.startActivity(intent)
                return true
            } else if (url.contains("qqabc://base/normal_record?")) {
                val intent = Intent("android.intent.action.VIEW", Uri.parse(url))
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                activity.startActivity(intent)
                // Reloads activity.url so the web view returns to the banner page after the
                // hand-off. This branch then reports the URL as handled.
                activity.findViewById<ProgressWebView>(R.id.cargo_platform_web).loadUrl(BannerVIPActivity.getUrl(activity))
                return true
            }
            if (url.contains("qqabc://base/record?")) {
                val intent = Intent("android.intent.action.VIEW", Uri.parse(url))
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                activity.startActivity(intent)
                activity.findViewById<ProgressWebView>(R.id.cargo_platform_web).loadUrl(BannerVIPActivity.getUrl(activity))
                return true
            }
            // A missing image parameter becomes the string "null", and Glide is asked to load
            // that. Session is tested before timeline and local, so a URL that names several of
            // them ends up here.
            if (url.contains("session") && url.contains("qqabc://base/bookdetail")) {
                var image: String? = Uri.parse(url).getQueryParameter("image")
                if (image == null) {
                    image = "null"
                }
                GlideApp.with(activity).asBitmap().load(image).into(FrameAnimationCallback(this))
                return true
            }
            if (url.contains("timeline") && url.contains("qqabc://base/bookdetail")) {
                var image: String? = Uri.parse(url).getQueryParameter("image")
                if (image == null) {
                    image = "null"
                }
                GlideApp.with(activity).asBitmap().load(image).into(BannerVipBitmapTarget(this))
                return true
            }
            if (url.contains("local") && url.contains("qqabc://base/bookdetail")) {
                var image: String? = Uri.parse(url).getQueryParameter("image")
                if (image == null) {
                    image = "null"
                }
                GlideApp.with(activity).asBitmap().load(image).into(LessonShareImageTarget(this))
                return true
            }

        }
        // Empty URLs and links that match no pattern fall through to the default handling. That
        // call is given the page's own web view rather than the one passed in.
        return super.shouldOverrideUrlLoading(activity.findViewById<ProgressWebView>(R.id.cargo_platform_web), url)
    }


    /** The shared book picture goes to a WeChat chat. */
    class FrameAnimationCallback(private val owner: BannerVipWebViewClient) : com.bumptech.glide.request.target.SimpleTarget<android.graphics.Bitmap>() {
        /**
         * Only a successful load reaches this point; if Glide fails to load the image, nothing is
         * shared.
         */
        override fun onResourceReady(resource: android.graphics.Bitmap, transition: com.bumptech.glide.request.transition.Transition<in android.graphics.Bitmap>?) {
            BannerVIPActivity.shareImageOf(owner.activity, resource, 0)
        }
    }
}
