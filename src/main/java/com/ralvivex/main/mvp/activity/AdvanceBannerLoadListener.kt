/*
 * Reacts to the banner web page finishing its load by showing the share button, but only when the
 * activity's share flag is set; nothing here hides it again.
 */
package com.ralvivex.main.mvp.activity

import android.view.View
import android.widget.RelativeLayout
import com.ralvivex.main.R
import com.ralvivex.main.view.ProgressWebView

internal class AdvanceBannerLoadListener(private val activity: AdvanceBannerActivity) : ProgressWebView.OnWebViewLoadSuccess {

    override fun webViewLoadSuccess(isLoaded: Boolean) {
        if (isLoaded && activity.isNeedShareFlag) {
            activity.findViewById<RelativeLayout>(R.id.share).visibility = View.VISIBLE
        }
    }

}
