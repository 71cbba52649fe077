/*
 * Routes navigation on Android 7.0 and later. Alipay addresses go to the Alipay SDK, weixin: links
 * open the external app, web addresses load in the WebView, and other schemes leave for another
 * app. Returning true means the WebView itself does not load the address.
 */
package com.ralvivex.main.webview

import android.annotation.TargetApi
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.appcompat.app.AlertDialog

import com.alipay.sdk.app.PayTask
import com.ralvivex.main.app.QCBModuleInit

import kotlinx.android.synthetic.main.activity_common_web_view.*

@TargetApi(Build.VERSION_CODES.N)
class WebViewClientApi24(val activity: CommonWvActivity) : WebViewClient() {
    /**
     * Android7.0及以上回调的方法
     */
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        // A null request yields the text "null", which matches no branch and reaches
        // openUrlInBrowser.
        val url = request?.url.toString()
        // Any address containing alipay, including ordinary https ones, is caught here first.
        if (url.contains("alipay")) {
            try {
                val payTask = PayTask(activity) //调用支付接口，获取支付结果
                val isIntercepted = payTask.payInterceptorWithUrl(url, true, WebPayResultCallback(this))
                if (!isIntercepted) {
                    // When the SDK declines the address, the activity's own url is reloaded, not
                    // the clicked one.
                    activity.loadUrl2()
                }
            } catch (e: Exception) {
                // An exception from PayTask is treated as the Alipay app being absent.
                AlertDialog.Builder(activity).setMessage("未检测到支付宝客户端，请安装后重试。").setPositiveButton("立即安装", AlipayInstallClickListener(this)).setNegativeButton("取消", null).show()
            }
            return true
        }
        if (url.startsWith("weixin:")) {
            if (!QCBModuleInit.MIWXAPI.isWXAppInstalled) {
                activity.showNegativeMessage("您还未安装微信客户端")
            } else {
                try {
                    // The flag is set before leaving, so onResume reloads the page on return.
                    activity.needReload = true
                    activity.wb_web.goBack()
                    activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                } catch (e: Exception) {
                    activity.showNegativeMessage("唤起微信支付失败")
                }
            }
            return true
        }
        if (url.startsWith("http") || url.startsWith("https")) {
            // Below API 26 the load is redone by hand to attach the Referer header. From 26 on,
            // the WebView loads it without added headers.
            if (Build.VERSION.SDK_INT < 26) {
                view!!.loadUrl(url, activity.refererHeaders)
                return true
            }
            return super.shouldOverrideUrlLoading(view, request)
        } else if (url.startsWith("wvjbscheme:")) {
            return false
        }
        // Unknown schemes are opened externally, which also finishes the activity.
        activity.openUrlInBrowser(url)
        return true
    }

}
