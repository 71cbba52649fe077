package com.ralvivex.main.mvp.activity

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import com.ralvivex.main.R
import com.ralvivex.main.view.ProgressWebView

class BannerLessonFullscreenListener(private val bannerLessonActivity: BannerLessonActivity) : ProgressWebView.OnWebViewCustomStateChanged {
    override fun webViewCustomStateChanged(isFullScreen: Boolean, view: View?) {
        // Entering full screen swaps the WebView out for the player's custom view. Leaving puts
        // the WebView back under ll_container. Both paths switch orientation.
        if (isFullScreen) {
            (BannerLessonActivity.getWebView(bannerLessonActivity).parent as ViewGroup).removeView(BannerLessonActivity.getWebView(bannerLessonActivity))
            bannerLessonActivity.findViewById<FrameLayout>(R.id.flVideoContainer).addView(view)
            bannerLessonActivity.findViewById<FrameLayout>(R.id.flVideoContainer).visibility = View.VISIBLE
            BannerLessonActivity.switchOrientation(bannerLessonActivity)
        } else {
            bannerLessonActivity.findViewById<FrameLayout>(R.id.flVideoContainer).removeAllViews()
            bannerLessonActivity.findViewById<RelativeLayout>(R.id.ll_container).addView(BannerLessonActivity.getWebView(bannerLessonActivity))
            bannerLessonActivity.findViewById<FrameLayout>(R.id.flVideoContainer).visibility = View.GONE
            BannerLessonActivity.switchOrientation(bannerLessonActivity)
        }
    }

}
