/*
 * Click handler for the banner screen's empty view: it hides that view and reloads the intent URL
 * in the web view, appending device info first when the activity needs sharing.
 */
package com.ralvivex.main.mvp.activity

import android.view.View
import android.widget.LinearLayout
import com.ralvivex.main.R
import com.ralvivex.main.http.ApiClient

class AdvanceBannerRetryListener(private val activity: AdvanceBannerActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.findViewById<LinearLayout>(R.id.empty_view).visibility = View.GONE
        if (activity.isNeedShare) {
            activity.webView.loadUrl(ApiClient.appendDeviceInfo(activity.readIntentUrlStatic()))
        } else {
            activity.webView.loadUrl(activity.readIntentUrlStatic())
        }
    }
}
