package com.evtaza.hkclass.ui.user.feedback

import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.blankj.utilcode.util.ThreadUtils
import com.jalmetro.common.utils.OssUploader
import java.io.File

/**
 * Runs on a background thread. Photos upload one at a time in list order, and the button entry is
 * skipped.
 */
class UploadPhotosTask(@JvmField internal val fragment: FeedbackFragment) : Runnable {
  override fun run() {
    for ((index, photoEntity) in fragment.photos.withIndex()) {
      if (!photoEntity.isButton) {
        val file = File(photoEntity.photoPath)
        // The object key is the bare file name, so two files with the same name share one key.
        val put = PutObjectRequest(
          "demo-bucket", file.name, file.absolutePath
        )
        put.progressCallback = UploadProgressCallback(index, this)
        OssUploader.oss.putObject(put)
        val url = OssUploader.oss.presignPublicObjectURL("demo-bucket", file.name)
        // The public URL's host is swapped for the https CDN host before it is stored.
        val s = url.replace("http://demo-bucket.oss.example", "https://oss-cdn.example")
        fragment.uploadedUrls.add(s)
      }
    }

    ThreadUtils.runOnUiThread(DismissUploadDialogRunnable(this))
  }
}
