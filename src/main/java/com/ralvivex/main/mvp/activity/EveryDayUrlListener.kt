/*
 * After a cover upload succeeds, stores the returned key as videoPic before calling uploadWork. A
 * failed upload only shows a toast.
 */
package com.ralvivex.main.mvp.activity

import com.ralvivex.main.upload.UploadCallback

class EveryDayUrlListener internal constructor(internal val holder: VideoUploadCallback) : UploadCallback {
    override fun getUrl(key: String) {
        holder.activity.mStorage.videoPic = key
        holder.activity.uploadWork()
    }

    override fun getUrlFail(e: String) {
        holder.activity.showToast("封面上传失败")
    }
}
