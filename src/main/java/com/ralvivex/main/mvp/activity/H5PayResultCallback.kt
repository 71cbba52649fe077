/*
 * Alipay H5 pay callback. When the result carries a non-empty code, it posts a
 * BannerLessonLoadRunnable to the web view client's activity UI thread.
 */
package com.ralvivex.main.mvp.activity

import android.text.TextUtils
import android.webkit.WebView
import com.alipay.sdk.app.H5PayCallback
import com.alipay.sdk.util.H5PayResultModel

class H5PayResultCallback(val payHost: BannerLessonWebViewClient, val webView: WebView) : H5PayCallback {

    override fun onPayResult(result: H5PayResultModel) {
        if (!TextUtils.isEmpty(result.getResultCode())) {
            payHost.activity.runOnUiThread(BannerLessonLoadRunnable(this))
        }
    }
}
