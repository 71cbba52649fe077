/*
 * Takes a bitmap that Glide has loaded and writes it as a PNG into the Camera folder of the shared
 * DCIM directory. It then asks the media scanner to index the file and shows a toast through the
 * holder's activity.
 */
package com.ralvivex.main.mvp.activity

import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.os.Environment
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import java.io.File
import java.io.FileOutputStream

class BitmapSaveTarget(private val holder:BannerLessonWebViewClient) : SimpleTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        // The file name is fixed, so each save replaces the previous image at the same path.
        val file = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).toString() + "/Camera/lesson_share.png")
        var fos: FileOutputStream? = null
        try {
            fos = FileOutputStream(file)
            resource.compress(Bitmap.CompressFormat.PNG, 100, fos)
            fos.flush()
        } catch (e: Exception) {
            e.printStackTrace()
            // Returning here skips the scan and the toast, but the finally block still closes the
            // stream.
            return
        } finally {
            try {
                if (fos != null) {
                    fos.close()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        MediaScannerConnection.scanFile(holder.activity, arrayOf(file.absolutePath), arrayOf("image/png"), null)
        BannerLessonActivity.showToast4(holder.activity, "保存成功")
    }

}
