package com.evtaza.hkclass.ui.webview

import android.view.View

/**
 * The top bar's back button leaves the screen.
 */
class TopBarClickListener(private val activity: WebViewActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.finish()
    }
}
