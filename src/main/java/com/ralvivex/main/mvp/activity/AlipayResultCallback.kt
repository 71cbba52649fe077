package com.ralvivex.main.mvp.activity

import android.text.TextUtils
import android.webkit.WebView
import com.alipay.sdk.app.H5PayCallback
import com.alipay.sdk.util.H5PayResultModel

internal class AlipayResultCallback(@JvmField val host: BannerWebViewClient2,
                                    @JvmField val webView: WebView)
    : H5PayCallback {
    override fun onPayResult(result: H5PayResultModel?) {
        val resultCode = result!!.getResultCode()
        host.activity.reloadOnResume = true
        if (!TextUtils.isEmpty(resultCode)) {
            host.activity.runOnUiThread(PayH5LoadRunnable(this))
        }
    }
}
