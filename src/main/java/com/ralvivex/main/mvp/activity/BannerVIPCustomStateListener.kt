/*
 * Moves the page's web view out of the layout while the page plays a video fullscreen, and puts it
 * back afterwards. On entry the video view is shown in flVideoContainer and the orientation is
 * toggled. On exit the container is emptied and hidden and the orientation is toggled again, so
 * the two branches must alternate.
 */
package com.ralvivex.main.mvp.activity

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.RelativeLayout
import com.ralvivex.main.R
import com.ralvivex.main.view.ProgressWebView

internal class BannerVIPCustomStateListener(private val activity: BannerVIPActivity) : ProgressWebView.OnWebViewCustomStateChanged {

    /**
     * Holds the removed web view between the two calls, because findViewById no longer finds a
     * view once it is detached.
     */
    private var detachedWebView: ProgressWebView? = null

    override fun webViewCustomStateChanged(isFullscreen: Boolean, view: View?) {
        if (isFullscreen) {
            val webView = activity.findViewById<ProgressWebView>(R.id.cargo_platform_web)
            detachedWebView = webView
            (webView.parent as ViewGroup).removeView(webView)
            activity.findViewById<FrameLayout>(R.id.flVideoContainer).addView(view)
            activity.findViewById<FrameLayout>(R.id.flVideoContainer).visibility = View.VISIBLE
            BannerVIPActivity.toggleOrientationOf(activity)
        } else {
            activity.findViewById<FrameLayout>(R.id.flVideoContainer).removeAllViews()
            // The web view goes back into ll_container, after any children it already has,
            // whichever parent it was removed from.
            activity.findViewById<RelativeLayout>(R.id.ll_container).addView(detachedWebView ?: activity.findViewById<ProgressWebView>(R.id.cargo_platform_web))
            detachedWebView = null
            activity.findViewById<FrameLayout>(R.id.flVideoContainer).visibility = View.GONE
            BannerVIPActivity.toggleOrientationOf(activity)
        }
    }

}
