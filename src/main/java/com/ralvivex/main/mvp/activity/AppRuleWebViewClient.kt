/*
 * Routes in-page navigation for AppRuleActivity's WebView. Links carrying one of two custom-scheme
 * markers are handed to the system as ACTION_VIEW intents instead of being loaded. The record
 * marker also reloads the activity's own URL, through its static accessors.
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

import com.ralvivex.main.R

internal class AppRuleWebViewClient(private val activity: AppRuleActivity) : WebViewClient() {

        override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
        }

        override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
            // Cancelling the handler makes the WebView abandon the page on every certificate error
            // rather than proceed.
            handler.cancel()
        }

        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            // contains matches the marker anywhere in the URL, so whatever follows the question
            // mark does not matter; returning true stops the WebView from loading the link itself.
            if (url.contains("qqabc://base/bookdetail?")) {
                val intentToact = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                intentToact.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                activity.startActivity(intentToact)
                return true
            } else if (url.contains("qqabc://base/record?")) {
                val intentToact = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                intentToact.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                activity.startActivity(intentToact)
                AppRuleActivity.getWebView(activity).loadUrl(AppRuleActivity.getUrl(activity))
                return true
            }
            // Unmatched URLs go to the default handling, passed the WebView looked up by id rather
            // than the view argument.
            return super.shouldOverrideUrlLoading(activity.findViewById(R.id.webView), url)
        }
    }
