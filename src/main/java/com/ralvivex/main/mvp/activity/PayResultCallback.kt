package com.ralvivex.main.mvp.activity

import android.text.TextUtils
import android.webkit.WebView
import com.alipay.sdk.app.H5PayCallback
import com.alipay.sdk.util.H5PayResultModel

class PayResultCallback(
    @JvmField val host: BannerWebViewClient,
    @JvmField val webView: WebView
) : H5PayCallback {

    override fun onPayResult(result: H5PayResultModel) {
        // An empty result code means nothing is reported. Otherwise the page is notified on the UI
        // thread, as WebView calls require.
        if (!TextUtils.isEmpty(result.getResultCode())) {
            host.activity.runOnUiThread {
                webView.loadUrl("javascript:" + "nativeMethod.aliPayReturn()")
            }
        }
    }

}
