/*
 * Runs on a worker thread and uploads each picked photo to object storage one at a time, skipping
 * the add-button entry. It adds one rewritten public URL per photo to the fragment's uploadedUrls,
 * in list order. Progress is reported by photo index. An exception ends the loop but keeps URLs
 * already added, and the dismiss step is posted to the UI thread in every case.
 */
package com.evtaza.hkclass.ui.user.feedback

import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.blankj.utilcode.util.ThreadUtils
import com.jalmetro.common.utils.OssUploader
import java.io.File
import java.util.UUID

class UploadPhotosTask(@JvmField internal val fragment: FeedbackFragment) : Runnable {
  override fun run() {
    try {
      for ((index, photoEntity) in fragment.photos.withIndex()) {
        if (!photoEntity.isButton) {
          val file = File(photoEntity.photoPath)
          // The object key is a random prefix plus the file name, so each upload has its own key.
          val key = UUID.randomUUID().toString() + "_" + file.name
          val put = PutObjectRequest(
            "demo-bucket", key, file.absolutePath
          )
          put.progressCallback = UploadProgressCallback(index, this)
          OssUploader.oss.putObject(put)
          val url = OssUploader.oss.presignPublicObjectURL("demo-bucket", key)
          // The presigned URL's host prefix is swapped for the CDN base before it is stored.
          val s = url.replace("http://demo-bucket.oss.example", "https://oss-cdn.example")
          fragment.uploadedUrls.add(s)
        }
      }
    } catch (e: Exception) {
      e.printStackTrace()
    } finally {
      ThreadUtils.runOnUiThread(DismissUploadDialogRunnable(this))
    }
  }
}
