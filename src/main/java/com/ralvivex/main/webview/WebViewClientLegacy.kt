/*
 * Navigation handler for devices below Android 7.0, mirroring WebViewClientApi24, plus error
 * handling that swaps the WebView for the empty view. Every http address is reloaded by hand with
 * the Referer header. Of the non-web schemes, only one custom prefix is opened externally; the
 * rest are swallowed.
 */
package com.ralvivex.main.webview

import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.appcompat.app.AlertDialog

import com.alipay.sdk.app.PayTask
import com.ralvivex.main.app.QCBModuleInit

import kotlinx.android.synthetic.main.activity_common_web_view.*

class WebViewClientLegacy(val activity: CommonWvActivity) : WebViewClient() {
    /**
     * Android7.0以下回调的方法
     */
    override fun shouldOverrideUrlLoading(view: WebView?, url: String): Boolean {
        // Matches alipay anywhere in the address. If the SDK declines it, the activity's url is
        // reloaded; if the SDK throws, the install dialog is shown.
        if (url.contains("alipay")) {
            try {
                val payTask = PayTask(activity) //调用支付接口，获取支付结果
                val isIntercepted = payTask.payInterceptorWithUrl(url, true, LegacyPayResultCallback(this))
                if (!isIntercepted) {
                    activity.loadUrl2()
                }
            } catch (e: Exception) {
                AlertDialog.Builder(activity).setMessage("未检测到支付宝客户端，请安装后重试。").setPositiveButton("立即安装", LegacyAlipayInstallClickListener(this)).setNegativeButton("取消", null).show()
            }
            return true
        } else if (url.startsWith("weixin:")) { //微信H5支付
            if (!QCBModuleInit.MIWXAPI.isWXAppInstalled) {
                activity.showNegativeMessage("您还未安装微信客户端")
            } else {
                try {
                    // Set before leaving, so onResume reloads the page on return.
                    activity.needReload = true
                    activity.wb_web.goBack()
                    activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                } catch (e: Exception) {
                    activity.showNegativeMessage("唤起微信支付失败")
                }
            }
            return true
        } else if (url.startsWith("http") || url.startsWith("https")) {
            // Loading by hand attaches the Referer header, and returning true stops the WebView
            // from loading the address a second time.
            view!!.loadUrl(url, activity.refererHeaders)
            return true
        } else {
            // Other schemes return true whether or not they match, so unmatched ones are dropped
            // without any message.
            when {
                url.startsWith("qqabc://base") -> {
                    activity.openUrlInBrowser(url)
                }
            }
            return true
        }
    }

    // This WebResourceRequest overload is only called from API 23 on.
    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        super.onReceivedError(view, request, error)
        // Errors from subresources are ignored, and a null request is treated as the main frame.
        if (request?.isForMainFrame == false) return
        activity.isLoadSuccess = true
        activity.wb_web.visibility = View.INVISIBLE
        activity.empty_view.visibility = View.VISIBLE
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        // The empty view replaces the page whenever isLoadSuccess is false when loading finishes.
        if (!activity.isLoadSuccess) {
            activity.wb_web.visibility = View.INVISIBLE
            activity.empty_view.visibility = View.VISIBLE
        }
    }
}
