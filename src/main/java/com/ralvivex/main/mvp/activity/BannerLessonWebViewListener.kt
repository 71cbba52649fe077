/*
 * Reacts to the web view's load result by showing the share layout, but only when the page loaded
 * and BannerLessonActivity.isNeedShare approves; a failed load changes nothing.
 */
package com.ralvivex.main.mvp.activity

import android.view.View
import android.widget.RelativeLayout
import com.ralvivex.main.R
import com.ralvivex.main.view.ProgressWebView

internal class BannerLessonWebViewListener(
    private val activity: BannerLessonActivity
) : ProgressWebView.OnWebViewLoadSuccess {
    override fun webViewLoadSuccess(success: Boolean) {
        if (success) {
            if (BannerLessonActivity.isNeedShare(activity)) {
                activity.findViewById<RelativeLayout>(R.id.share).visibility = View.VISIBLE
            }
        }
    }
}
