package com.evtaza.hkclass.ui.webview

import android.webkit.WebChromeClient
import android.webkit.WebView
import kotlinx.android.synthetic.main.activity_web_view.*

/**
 * Shows the loaded page's title in the top bar.
 */
class WebChromeClientImpl(private val activity: WebViewActivity) : WebChromeClient() {
    override fun onReceivedTitle(view: WebView?, title: String?) {
        super.onReceivedTitle(view, title)
        activity.topbar.setTitle(title ?: "")
    }
}
