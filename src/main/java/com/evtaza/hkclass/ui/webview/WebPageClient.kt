/*
 * Swaps the WebView for the error group when the main frame fails to load. onReceivedError clears
 * the activity's loadSucceeded flag and hides the page. onPageFinished hides it again while that
 * flag stays false, until RetryClickListener sets it back to true.
 */
package com.evtaza.hkclass.ui.webview

import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import kotlinx.android.synthetic.main.activity_web_view.*

class WebPageClient(private val activity: WebViewActivity) : WebViewClient() {
    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        if (!activity.loadSucceeded) {
            view?.visibility = View.GONE
            activity.fl_wb_container.visibility = View.GONE
            activity.grout_error.visibility = View.VISIBLE
        }
    }

    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?,
    ) {
        super.onReceivedError(view, request, error)
        // Subresource errors are ignored. A null request falls through and is treated as a
        // main-frame failure.
        if (request?.isForMainFrame == false) return
        activity.loadSucceeded = false
        view?.visibility = View.GONE
        activity.fl_wb_container.visibility = View.GONE
        activity.grout_error.visibility = View.VISIBLE
    }

    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        // Each navigation is loaded into this same WebView rather than handed to another app.
        view?.loadUrl(url)
        return true
    }
}
