/*
 * Moves web video between the normal layout and a fullscreen container when the ProgressWebView
 * reports a fullscreen change. Both directions finish by calling applyOrientation.
 */
package com.ralvivex.main.mvp.activity

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import com.ralvivex.main.R
import com.ralvivex.main.view.ProgressWebView

class FullscreenVideoListener(private val activity: BannerActivity) : ProgressWebView.OnWebViewCustomStateChanged {

    override fun webViewCustomStateChanged(fullscreen: Boolean, view: View) {
        if (fullscreen) {
            (activity.webView.parent as ViewGroup).removeView(activity.webView)
            activity.findViewById<FrameLayout>(R.id.flVideoContainer).addView(view)
            activity.findViewById<FrameLayout>(R.id.flVideoContainer).visibility = View.VISIBLE
            activity.applyOrientation()
        } else {
            // Clearing the container drops the fullscreen view before the web view goes back into
            // its normal layout.
            activity.findViewById<FrameLayout>(R.id.flVideoContainer).removeAllViews()
            activity.findViewById<RelativeLayout>(R.id.ll_container).addView(activity.webView)
            activity.findViewById<FrameLayout>(R.id.flVideoContainer).visibility = View.GONE
            activity.applyOrientation()
        }
    }
}
