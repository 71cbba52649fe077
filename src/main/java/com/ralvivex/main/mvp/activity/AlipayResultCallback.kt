/*
 * Handles the result of an in-page Alipay H5 payment for BannerWebViewClient2's activity. It
 * always marks the activity to reload on its next resume. When the result carries a code, it also
 * opens the pay result screen and runs PayH5LoadRunnable on the UI thread.
 */
package com.ralvivex.main.mvp.activity

import android.text.TextUtils
import android.webkit.WebView
import com.alipay.sdk.app.H5PayCallback
import com.alipay.sdk.util.H5PayResultModel
import com.ralvivex.main.app.Route

internal class AlipayResultCallback(@JvmField val host: BannerWebViewClient2,
                                    @JvmField val webView: WebView)
    : H5PayCallback {
    override fun onPayResult(result: H5PayResultModel?) {
        val resultCode = result!!.getResultCode()
        // This is set before the empty-code check, so even a result with no code makes the
        // activity reload when it resumes.
        host.activity.reloadOnResume = true
        if (!TextUtils.isEmpty(resultCode)) {
            // the pay result screen: 0 paid (Alipay's 9000), 1 not paid
            Route.ToPayResultActivity(host.activity, if (resultCode == "9000") 0 else 1)
            // PayH5LoadRunnable gets this callback, which exposes host and webView, and runs on
            // the UI thread.
            host.activity.runOnUiThread(PayH5LoadRunnable(this))
        }
    }
}
