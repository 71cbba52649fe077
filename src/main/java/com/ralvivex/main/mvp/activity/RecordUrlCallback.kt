/*
 * Upload callback for a scored record that hands both outcomes to the UI thread of the host's
 * activity. Success posts UploadSuccessRunnable with the key, and failure posts
 * UploadFailToastRunnable without the failure message.
 */
package com.ralvivex.main.mvp.activity

import com.ralvivex.main.m.RecordPageItemModel
import com.ralvivex.main.net.bean.BeanAnRecord
import com.ralvivex.main.upload.UploadCallback

class RecordUrlCallback(owner: RecordScoreRunnable, record: BeanAnRecord, model: RecordPageItemModel) : UploadCallback {

    val owner = owner
    val model = model
    val record = record

    override fun getUrl(key: String) {
        owner.host.activity.runOnUiThread(UploadSuccessRunnable(this, key))
    }

    override fun getUrlFail(s: String?) {
        owner.host.activity.runOnUiThread(UploadFailToastRunnable(this))
    }
}
