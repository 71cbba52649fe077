/*
 * Copies the activity's output file into DCIM/Camera and registers it as an mp4 video in
 * MediaStore. It then broadcasts a media-scan intent and, only after all of that succeeds, calls
 * saveCoverImage. A missing output file or any exception shows a toast instead.
 */
package com.ralvivex.main.mvp.activity

import android.content.ContentValues
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import java.io.File

internal class SaveImageRunnable(private val owner: RepeatPreviewSaveClickListener) : Runnable {

    override fun run() {
        val fileRoot = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).absolutePath + "/Camera"
        // The copy keeps the source file's name. The current time in milliseconds serves as the
        // name only when there is no output file.
        val outFileName = owner.activity.outPathFile?.name ?:  (System.currentTimeMillis().toString() + "")
        var file: File? = File(fileRoot, outFileName)
        try {
            // copyTo overwrites any existing file and returns the target. If outPathFile is null,
            // file becomes null, so the else branch runs.
            file = owner.activity.outPathFile?.copyTo(file!!, true)
            if (file != null && file.exists()) {
                val values = ContentValues()
                values.put(MediaStore.Video.Media.DATA, file.absolutePath)
                values.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4")
                owner.activity.contentResolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values)
                val uri = Uri.fromFile(file)
                val downloadIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri)
                owner.activity.sendBroadcast(downloadIntent)
            } else {
                owner.activity.showToast9("")
                return
            }
        } catch (e: Exception) {
            owner.activity.showToast9("")
            return
        }
        owner.activity.saveCoverImage()
    }

}
