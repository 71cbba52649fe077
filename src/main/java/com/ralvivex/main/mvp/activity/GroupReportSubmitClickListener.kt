/*
 * Handles the submit button on the group report screen. It requires a reason and some content,
 * then shows loading. With no usable pictures the report goes out at once with an empty picture
 * string. Otherwise, each picture file that exists is uploaded by its own UpFileController, and
 * each upload's UrlCollector shares one builder and counter, checked against the expected count.
 */
package com.ralvivex.main.mvp.activity

import android.view.View
import android.widget.EditText
import com.ralvivex.main.R
import com.ralvivex.main.upload.UpFileController
import java.io.File
import kotlin.jvm.internal.Ref

class GroupReportSubmitClickListener(@JvmField val activity: GroupReportActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (activity.reportReason.isEmpty()) {
            activity.showSuccessToast("请填写问题类型")
            return
        }
        if (activity.findViewById<EditText>(R.id.et_report_content142).text.toString().isEmpty()) {
            activity.showSuccessToast("请填写举报内容")
            return
        }
        activity.showLoading()
        if (activity.picPaths.isEmpty()) {
            activity.submitReport("")
        } else {
            val imageCount = activity.picPaths.count { File(it).exists() } // 获取图片数量
            // If every listed path is gone, the report is sent without pictures, the same as when
            // none were chosen.
            if (imageCount == 0) {
                activity.submitReport("")
                return
            }
            val currentImageCount = Ref.IntRef() // 获取现在第几张图片
            val reportUrlBuilder = StringBuilder() // 请求参数的字符串
            // Each existing file uploads separately into the shared builder and counter; missing
            // files are skipped and not counted in imageCount.
            for (i in 0 until activity.picPaths.size) {
                val imgFile = File(activity.picPaths[i])
                if (imgFile.exists()) {
                    try {
                        val upFileController = UpFileController(UrlCollector(this,reportUrlBuilder, currentImageCount, imageCount))
                        upFileController.uploadFile(imgFile)
                    } catch (e: Exception) {
                        // An exception while starting one upload is reported on the UI thread
                        // through ReportErrorRunnable, and the loop goes on to the remaining
                        // files.
                        activity.runOnUiThread(ReportErrorRunnable(this,e))
                    }

                }
            }
        }
    }

}
