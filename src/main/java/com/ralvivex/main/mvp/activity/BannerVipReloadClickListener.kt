/*
 * Retries the VIP banner page after an error by hiding the empty view and reloading the web view
 * with the activity's URL.
 */
package com.ralvivex.main.mvp.activity

import android.view.View
import android.widget.LinearLayout
import com.ralvivex.main.R
import com.ralvivex.main.http.ApiClient
import com.ralvivex.main.view.ProgressWebView

internal class BannerVipReloadClickListener(activity: BannerVIPActivity): View.OnClickListener {

    private val activity = activity

    override fun onClick(v: View?) {
        val errorView = activity.findViewById<LinearLayout>(R.id.empty_view)

        errorView.visibility = View.GONE
        // getEncodeUrl decides whether ApiClient.appendDeviceInfo is applied; apart from that,
        // both branches load the same URL into the same web view.
        if (BannerVIPActivity.getEncodeUrl(activity)) {
            val webView = activity.findViewById<ProgressWebView>(R.id.cargo_platform_web)
            webView.loadUrl(ApiClient.appendDeviceInfo(BannerVIPActivity.getUrl(activity)))
        } else {
            val webView = activity.findViewById<ProgressWebView>(R.id.cargo_platform_web)
            webView.loadUrl(BannerVIPActivity.getUrl(activity))
        }
    }

}
