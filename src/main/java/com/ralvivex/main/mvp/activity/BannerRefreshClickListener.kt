/*
 * Clicking hides the empty placeholder and reloads the page in the web view from buildUrl, passing
 * it through ApiClient.appendDeviceInfo first when signUrl is set.
 */
package com.ralvivex.main.mvp.activity

import android.view.View
import android.widget.LinearLayout
import com.ralvivex.main.R
import com.ralvivex.main.http.ApiClient

internal class BannerRefreshClickListener(private val activity: BannerActivity) : View.OnClickListener {

    override fun onClick(view: View?) {
        activity.findViewById<LinearLayout>(R.id.empty_view).visibility = View.GONE
        if (activity.signUrl) {
            activity.webView.loadUrl(ApiClient.appendDeviceInfo(activity.buildUrl()))
        } else {
            activity.webView.loadUrl(activity.buildUrl())
        }
    }

}
