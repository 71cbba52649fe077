/*
 * Upload callback for a cover image. When the upload returns a key, it stores the key as the
 * practice record's cover and submits the record through ApiClient.queryWorkList. A failure is
 * shown as an error on the owner's owner.
 */
package com.ralvivex.main.mvp.activity

import com.ralvivex.main.http.ApiClient
import com.ralvivex.main.upload.UploadCallback

class CourseAskCoverCallback(owner: UploadUrlCallback) : UploadCallback {
    val owner = owner

    override fun getUrl(key: String) {
        // Inside apply, userId, practiceId, cover and videoUrl refer to the practice record's own
        // fields.
        owner.owner.practiceRecord.apply {
            cover = key
            ApiClient.queryWorkList(userId, practiceId, cover, videoUrl, CourseAskResponseCallback(this@CourseAskCoverCallback))
        }
    }

    override fun getUrlFail(s: String?) {
        owner.owner.showError("" + s)
    }

}
