/*
 * Puts page titles into the activity's title view and sends WebView file-chooser requests to the
 * activity's image picker. The callback is parked on the activity until PictureSelectCallback
 * answers it.
 */
package com.ralvivex.main.webview

import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView

import kotlinx.android.synthetic.main.activity_common_web_view.*

class CommonWebChromeClient(private val activity: CommonWvActivity) : WebChromeClient() {
    override fun onReceivedTitle(view: WebView?, title: String?) {
        super.onReceivedTitle(view, title)
        if (!title.isNullOrBlank() && activity.tv_title5 != null) {
            activity.tv_title5.text = title
        }
    }

    override fun onShowFileChooser(webView: WebView?, filePathCallback: ValueCallback<Array<Uri>>?, fileChooserParams: FileChooserParams?): Boolean {
        super.onShowFileChooser(webView, filePathCallback, fileChooserParams)
        activity.fileChooserCallback = filePathCallback
        // Throws if fileChooserParams is null or acceptTypes is empty, and only the first accepted
        // type is kept.
        activity.fileChooserType = fileChooserParams!!.acceptTypes[0]
        if (!activity.isGalleryOpened) {
            activity.openPicker()
        }
        // Returning true claims the request, so the stored callback must later get a value.
        return true
    }
}
