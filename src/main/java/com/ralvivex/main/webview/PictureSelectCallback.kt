/*
 * Passes the gallery picker's outcome back to the WebView file chooser. A pick becomes a
 * one-element file Uri array and a cancel becomes an empty array. Either way the stored callback
 * is then cleared, so it is answered only once.
 */
package com.ralvivex.main.webview

import android.net.Uri
import android.os.Build
import android.util.Log

import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener

import java.io.File

class PictureSelectCallback(private val activity: CommonWvActivity) : OnResultCallbackListener<LocalMedia> {
    override fun onResult(result: List<LocalMedia?>) {
        // An empty list delivers nothing and leaves fileChooserCallback stored.
        if (result.isNotEmpty()) {
            Log.d(activity.logTag, "onResult: " + Build.VERSION.SDK_INT)
            val resuLocalMedias = ArrayList<Uri>()
            // From Android 10 the androidQToPath value is used, otherwise path. Only the first
            // item is taken, matching single selection.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                resuLocalMedias.add(Uri.fromFile(File(result[0]!!.androidQToPath)))
            } else {
                resuLocalMedias.add(Uri.fromFile(File(result[0]!!.path)))
            }
            activity.fileChooserCallback?.apply {
                onReceiveValue(resuLocalMedias.toTypedArray())
            }
            activity.fileChooserCallback = null
        }
    }

    /**
     * Answering with an empty array completes the WebView request, so the page can ask again.
     */
    override fun onCancel() {
        activity.fileChooserCallback?.apply {
            onReceiveValue(
                ArrayList<Uri>().toTypedArray()
            )
        }
        activity.fileChooserCallback = null
    }
}
