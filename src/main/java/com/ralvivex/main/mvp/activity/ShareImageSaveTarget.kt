/*
 * Glide target that saves the loaded share bitmap as lesson_share.png under the public DCIM Camera
 * folder. It then asks the media scanner to index the file and shows a positive toast on the
 * owner's activity.
 */
package com.ralvivex.main.mvp.activity

import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.os.Environment
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import java.io.File
import java.io.FileOutputStream

class ShareImageSaveTarget(owner: BannerWebViewClient2) : SimpleTarget<Bitmap>() {
    private var owner = owner

    override fun onResourceReady(resource: Bitmap, glideAnimation: Transition<in Bitmap>?) {
        val photoPathTemp = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).toString() + "/Camera/lesson_share.png"
        val mKeepPhotoFile = File(photoPathTemp)
        var fOut: FileOutputStream? = null
        try {
            fOut = FileOutputStream(File(photoPathTemp))
            // The quality value has no effect for lossless PNG, and opening the stream overwrites
            // any existing file with the same name.
            resource.compress(Bitmap.CompressFormat.PNG, 100, fOut)
            fOut.flush()
        } catch (e: Exception) {
            e.printStackTrace()
            // A write failure returns before the scan and the toast, while finally still closes
            // the stream.
            return
        } finally {
            try {
                if (fOut != null) {
                    fOut.close()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Scanning makes the new file visible to gallery apps; no completion listener is passed.
        MediaScannerConnection.scanFile(owner.activity, arrayOf(mKeepPhotoFile.absolutePath),
                arrayOf("image/png"), null)
        owner.activity.showPositiveToast("")
        MediaScannerConnection.scanFile(owner.activity, arrayOf(mKeepPhotoFile.absolutePath),
                arrayOf("image/png"), null)
    }
}
