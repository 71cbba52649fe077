/*
 * Glide target that saves the loaded bitmap as a PNG to Camera/lesson_share.png under the public
 * DCIM folder, replacing any earlier file of that name. It then has the media scanner index the
 * file and shows a toast through AdvanceBannerActivity. If writing throws, the stack trace is
 * printed and the method returns before the scan and toast. The finally block closes the stream on
 * both paths.
 */
package com.ralvivex.main.mvp.activity

import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.os.Environment
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import java.io.File
import java.io.FileOutputStream

internal class ShareBitmapTarget(private val activity: BannerWebViewClient) : SimpleTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        val externalStoragePublicDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
        val fileUrl = externalStoragePublicDirectory.toString() + "/Camera/lesson_share.png"
        val myCaptureFile = File(fileUrl)
        // Nullable so that finally can tell whether the stream was ever opened.
        var outputStream: FileOutputStream? = null
        try {
            outputStream = FileOutputStream(myCaptureFile)
            // PNG is lossless, so the quality value of 100 has no effect.
            resource.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
            outputStream.flush()
        } catch (e: Exception) {
            e.printStackTrace()
            // The finally block still runs before this return.
            return
        } finally {
            try {
                outputStream?.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Runs only when the write succeeded; the scan makes the file visible to gallery apps.
        MediaScannerConnection.scanFile(activity.activity, arrayOf<String>(myCaptureFile.getAbsolutePath()), arrayOf("image/png"), null)
        AdvanceBannerActivity.showToast2(activity.activity, "保存成功")


        MediaScannerConnection.scanFile(this.activity.activity, arrayOf<String>(myCaptureFile.getAbsolutePath()), arrayOf("image/png"), null)
    }

}
