/*
 * Same dialog button handler as the Api24 variant, but it reaches the activity through
 * WebViewClientLegacy before opening a fixed Alipay web address.
 */
package com.ralvivex.main.webview

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri

class LegacyAlipayInstallClickListener(private val webClient: WebViewClientLegacy) : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, i: Int) {
        val uri = Uri.parse("https://d.alipay.com")
        webClient.activity.startActivity(Intent(Intent.ACTION_VIEW, uri))
    }
}
