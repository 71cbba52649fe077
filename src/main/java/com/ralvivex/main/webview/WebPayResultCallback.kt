/*
 * Alipay H5 result handler for the Api24 client. A non-empty result code posts a ReloadRunnable
 * built with itself to the main thread.
 */
package com.ralvivex.main.webview

import android.text.TextUtils

import com.alipay.sdk.app.H5PayCallback
import com.alipay.sdk.util.H5PayResultModel

class WebPayResultCallback(val webClient: WebViewClientApi24) : H5PayCallback {
    override fun onPayResult(result: H5PayResultModel) {
        if (!TextUtils.isEmpty(result.getResultCode())) {
            webClient.activity.runOnUiThread(ReloadRunnable(this))
        }
    }
}
