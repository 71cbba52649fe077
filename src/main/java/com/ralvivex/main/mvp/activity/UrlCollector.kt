/*
 * Upload callback that collects uploaded keys into a shared comma-separated StringBuilder and
 * counts them in a shared IntRef. When the count reaches total, it posts GroupReportRunnable to
 * the UI thread. An exception posts GroupReportErrorRunnable, and a failed upload posts
 * GroupReportMessageRunnable.
 */
package com.ralvivex.main.mvp.activity

import com.ralvivex.main.upload.UploadCallback
import kotlin.jvm.internal.Ref

class UrlCollector(@JvmField val owner: GroupReportSubmitClickListener, val urls: StringBuilder, private val count: Ref.IntRef,private val total:Int):
    UploadCallback{
    override fun getUrl(key: String) {
        try {
            // The first key is added without a comma, so keys a and b give "a,b".
            if (urls.toString().isEmpty()) {
                urls.append(key)
            } else {
                urls.append(",$key")
            }
            count.element++
            if (count.element == total) {
                owner.activity.runOnUiThread(GroupReportRunnable(this))
            }
        } catch (e: Exception) {
            owner.activity.runOnUiThread(GroupReportErrorRunnable(this, e))
        }
    }

    override fun getUrlFail(tag: String) {
        owner.activity.runOnUiThread(GroupReportMessageRunnable(this, tag))
    }
}
