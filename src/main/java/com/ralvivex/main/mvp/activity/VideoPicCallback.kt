/*
 * Upload callback for the video cover. On success the returned key is stored on the activity's
 * trace-read record and the record is submitted; on failure only a log entry is written.
 */
package com.ralvivex.main.mvp.activity

import com.ralvivex.main.http.ApiClient
import com.ralvivex.main.upload.UploadCallback

class VideoPicCallback(@JvmField internal val owner: CoverUploadListener) : UploadCallback {
    override fun getUrl(key: String) {
        // Set first so the insert request carries the cover key.
        owner.activity.traceReadInsert.videoPic = key
        // The result and error consumers each receive this callback, giving them access to the
        // owner and its activity.
        ApiClient.insertTraceRead(owner.activity.traceReadInsert,
                owner.activity.mCompositeDisposable,
                InsertBeanConsumer<Any>(this),
                LogThrowableConsumer<Any>(this))
    }

    override fun getUrlFail(key: String?) {
        owner.activity.logPunch("")
    }
}
