/*
 * Retry handler for the error view: hides it, shows the WebView again and reloads the activity's
 * url with a fresh token.
 */
package com.ralvivex.main.webview

import android.view.View

import kotlinx.android.synthetic.main.activity_common_web_view.*

class EmptyViewRetryListener(private val activity: CommonWvActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        activity.empty_view.visibility = View.GONE
        activity.wb_web.visibility = View.VISIBLE
        activity.loadUrl2()
    }

}
