/*
 * Retry click handler that reloads the activity's url and shows the web container again in place
 * of the error group.
 */
package com.evtaza.hkclass.ui.webview

import android.view.View
import kotlinx.android.synthetic.main.activity_web_view.*

class RetryClickListener(private val activity: WebViewActivity) : View.OnClickListener{
    override fun onClick(v: View?) {
        // Resetting the flag first lets onPageFinished keep the reloaded page visible.
        activity.loadSucceeded = true
        activity.webView?.loadUrl(activity.url)
        activity.webView?.visibility = View.VISIBLE
        activity.fl_wb_container.visibility = View.VISIBLE
        activity.grout_error.visibility = View.GONE
    }

}
