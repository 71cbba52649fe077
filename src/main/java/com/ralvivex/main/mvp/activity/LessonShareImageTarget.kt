/*
 * Takes a bitmap loaded by Glide for BannerVipWebViewClient and writes it as a PNG into the DCIM
 * Camera folder. It then asks the media scanner to index the file and shows a success toast
 * through the owner's activity. Load failures go to Glide's default handling.
 */
package com.ralvivex.main.mvp.activity

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.media.MediaScannerConnection
import android.os.Environment
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import java.io.File
import java.io.FileOutputStream

class LessonShareImageTarget(private val owner: BannerVipWebViewClient) :
    SimpleTarget<Bitmap>() {
    public override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        // The file name is fixed, so each save overwrites the previous lesson_share.png.
        val file =
            File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).toString() + "/Camera/" + "lesson_share.png")
        var fOut: FileOutputStream? = null
        try {
            fOut = FileOutputStream(file)
            // The quality value of 100 is ignored for PNG, which is lossless.
            resource.compress(
                Bitmap.CompressFormat.PNG,
                100,
                fOut
            )
            fOut.flush()
        } catch (e: Exception) {
            e.printStackTrace()
            // If the write fails, the method returns once the finally block has closed the stream,
            // so no scan runs and no toast is shown.
            return
        } finally {
            try {
                fOut?.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

        MediaScannerConnection.scanFile(
            owner.activity,
            arrayOf(file.absolutePath), arrayOf("image/png"),
            null
        )
        owner.activity.showPositiveToast("保存成功")
        MediaScannerConnection.scanFile(
            owner.activity,
            arrayOf(file.absolutePath),
            arrayOf("image/png"),
            null
        )
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        super.onLoadFailed(errorDrawable)
    }
}
