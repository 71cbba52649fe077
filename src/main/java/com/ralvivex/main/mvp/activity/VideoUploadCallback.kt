/*
 * After the video upload returns its key, stores it as videoUrl and uploads the same file again
 * through EveryDayUrlListener. Failure only shows a toast.
 */
package com.ralvivex.main.mvp.activity

import com.ralvivex.main.upload.UpFileController
import com.ralvivex.main.upload.UploadCallback
import java.io.File

class VideoUploadCallback(val activity: EveryDayLessonPreviewActivity, private val file: File) : UploadCallback{
    override fun getUrl(key: String) {
        activity.mStorage.videoUrl = key
        UpFileController(EveryDayUrlListener(this)).uploadFile(file)
    }

    override fun getUrlFail(str: String) {
        activity.showToast("video上传失败")
    }

}
