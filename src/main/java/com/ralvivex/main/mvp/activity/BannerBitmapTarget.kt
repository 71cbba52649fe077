/*
 * Receives a bitmap loaded by Glide and passes it to BannerActivity.shareImageToWxFrom, with the
 * holder's activity and the argument 1, after shrinking it if it is very large.
 */
package com.ralvivex.main.mvp.activity

import android.graphics.Bitmap
import com.blankj.utilcode.util.ImageUtils
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition

internal class BannerBitmapTarget(private val holder: BannerWebViewClient2) : SimpleTarget<Bitmap>() {

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        // Despite its name, this value is the pixel count divided by 4,194,304 (512 * 1024 * 8),
        // so values above 1 mean more than 4,194,304 pixels.
        val width = resource.height * 1.0 * resource.width / 512 / 1024 / 8
        // Scale oversized bitmaps down to about 3.2 million pixels, keeping the aspect ratio
        if (width > 1) {
            // The aspect ratio is height over width, so width2 * height2 equals 3,276,800; for
            // example, 2048x2560 gives scale 1.25, width2 about 1619 and height2 about 2023.
            val scale = resource.height * 1.0 / resource.width * 1.0
            val width2 = Math.sqrt(3276800 / scale)
            val height2 = width2 * scale
            val resource2 = ImageUtils.scale(resource, width2.toInt(), height2.toInt())
            BannerActivity.shareImageToWxFrom(holder.activity, resource2, 1)
        } else {
            BannerActivity.shareImageToWxFrom(holder.activity, resource, 1)
        }
    }
}
