/*
 * Copies the activity's transcoded video into the public DCIM/Camera folder, registers it in the
 * media store and asks the media scanner to index it. A missing copy or any exception shows the
 * failure toast instead.
 */
package com.ralvivex.main.mvp.activity

import android.content.ContentValues
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore

import java.io.File

class CopyToCameraRunnable(private val courseASKHolder: CourseASKActivity.CourseASKHolder) : Runnable {
    override fun run() {
        val audioRootPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).absolutePath + "/Camera"
        // Adding the current time in milliseconds to the name keeps repeated saves from reusing a
        // file name.
        val fileName = "示例应用" + System.currentTimeMillis() + ".mp4"
        val audioPath = File(audioRootPath, fileName)
        try {
            // Copy the video into the camera folder and let the media scanner pick it up
            File(courseASKHolder.activity.transcodePath).copyTo(audioPath, true)
            // copyTo with overwrite set to true replaces any file with the same name, and this
            // check confirms the copy exists before it is registered.
            if (audioPath.exists()) {
                val values = ContentValues()
                // The DATA column holds the absolute path, so the inserted row points at the
                // copied file.
                values.put(MediaStore.Video.Media.DATA, audioPath.absolutePath)
                values.put(MediaStore.Video.VideoColumns.MIME_TYPE, "video/mp4")
                courseASKHolder.activity.contentResolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values)
                courseASKHolder.activity.sendBroadcast(Intent(
                        Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(audioPath)))
            } else {
                courseASKHolder.showToast("保存失败")
            }
        } catch (e: Exception) {
            // Any failure while copying or registering is reported as a failed save.
            courseASKHolder.showToast("保存失败")
        }
    }
}
