/*
 * Callback for BannerActivity's web view that shows the share view after a successful page load,
 * but only when the activity's needShare flag is set.
 */
package com.ralvivex.main.mvp.activity

import android.view.View
import android.widget.RelativeLayout

import com.ralvivex.main.R
import com.ralvivex.main.view.ProgressWebView

class WebViewLoadListener(private val activity: BannerActivity) : ProgressWebView.OnWebViewLoadSuccess {
    override fun webViewLoadSuccess(success: Boolean) {
        if (success) {
            if (activity.needShare) {
                activity.findViewById<RelativeLayout>(R.id.share).visibility = View.VISIBLE
            }
        }
    }
}
