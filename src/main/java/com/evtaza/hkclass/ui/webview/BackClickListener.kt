package com.evtaza.hkclass.ui.webview

import android.view.View

/**
 * Goes back one page inside the web view, and leaves the screen from its first page.
 */
class BackClickListener(private val activity: WebViewActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        val webView = activity.webView
        if (webView != null && webView.canGoBack()) {
            webView.goBack()
        } else {
            activity.finish()
        }
    }
}
