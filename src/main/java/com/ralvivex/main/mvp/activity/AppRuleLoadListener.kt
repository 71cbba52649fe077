/*
 * Shows the rule page's share button once its web view finishes loading successfully, but only if
 * the activity reports that it is shareable.
 */
package com.ralvivex.main.mvp.activity

import android.view.View
import android.widget.RelativeLayout
import com.ralvivex.main.R
import com.ralvivex.main.view.ProgressWebView

internal class AppRuleLoadListener(private val activity: AppRuleActivity) : ProgressWebView.OnWebViewLoadSuccess {

    override fun webViewLoadSuccess(result: Boolean) {
        // A failed load leaves the button's visibility as it was.
        if (result) {
            if (activity.isShareable()) {
                activity.findViewById<RelativeLayout>(R.id.share).visibility = View.VISIBLE
            }

        }
    }
}
