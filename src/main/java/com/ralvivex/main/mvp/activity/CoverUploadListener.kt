package com.ralvivex.main.mvp.activity

import com.ralvivex.main.upload.UpFileController
import com.ralvivex.main.upload.UploadCallback
import java.io.File

/**
 * The preview's video is uploaded: its key goes into the trace read, then the cover picture is
 * uploaded (VideoPicCallback saves the trace read).
 */
class CoverUploadListener(@JvmField val activity: RepeatPreviewActivity, private val coverFile: File) : UploadCallback {
    override fun getUrl(key: String) {
        activity.traceReadInsert.videoUrl = key
        UpFileController(VideoPicCallback(this)).uploadFile(coverFile)
    }

    override fun getUrlFail(message: String?) {
        activity.showToast9(message)
    }
}
