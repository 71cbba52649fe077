/*
 * After the practice video uploads, stores its key as the record's videoUrl. It then uploads the
 * cover image under a name made of the user id, "android" and a dashless UUID.
 */
package com.ralvivex.main.mvp.activity

import com.ralvivex.main.upload.UpFileController
import com.ralvivex.main.upload.UploadCallback
import com.jalmetro.common.utils.Preference
import java.io.File
import java.util.UUID

class UploadUrlCallback(val owner: CourseASKActivity.CourseASKHolder) : UploadCallback {
    override fun getUrl(key: String) {
        owner.practiceRecord.videoUrl = key
        val userInfo = Preference.getInstance()
        val fileName = "${userInfo.userId}android${UUID.randomUUID()}.png"
            .replace("-", "")
        // 上传封面
        val fileController = UpFileController()
        fileController.uploadFileWithKey(File(owner.coverPath), fileName, CourseAskCoverCallback(this))
    }

    /**
     * A failed video upload only shows a network-error toast, and the cover is not uploaded.
     */
    override fun getUrlFail(error: String?) {
        owner.showToast("网络错误：$error")
    }

}
