package com.jalmetro.common.config

import android.net.Uri

/**
 * The user agreement: its page, and the in-app web view route that shows it.
 */
class Agreement {
    companion object {
        private const val URL = "https://m.company.example/aggreement.html"

        @JvmStatic
        fun getUrl(): String = URL

        @JvmStatic
        fun getAgreementUrl(): String = URL

        @JvmStatic
        fun getRoute(): String = "qqabc://base/hk/webview?webViewUrl=" + Uri.encode(URL)
    }
}
