/*
 * Glide target for a loaded banner bitmap: it shrinks the bitmap when it holds more than 4194304
 * pixels and hands the result to AdvanceBannerActivity.sendImageStatic with the owner's activity
 * and 1.
 */
package com.ralvivex.main.mvp.activity

import android.graphics.Bitmap
import com.blankj.utilcode.util.ImageUtils
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import kotlin.math.sqrt

class AdvanceBannerImageTarget(private val owner: BannerWebViewClient) : SimpleTarget<Bitmap>() {


    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        val multiply = (resource.height * 1.0) * resource.width / 512 / 1024 / 8
        // Images above 4M pixels are scaled down to 3276800 pixels, keeping the aspect ratio
        if (multiply > 1) {
            val scale = resource.height * 1.0 / resource.width * 1.0
            // With width 4000 and height 2000, scale is 0.5, maxWidth is sqrt(6553600) = 2560 and
            // maxHeight is 1280, whose product is 3276800.
            var maxWidth = sqrt(3276800 / scale)
            var maxHeight = maxWidth * scale
            val bitmapScale = ImageUtils.scale(resource, maxWidth.toInt(), maxHeight.toInt())
            AdvanceBannerActivity.sendImageStatic(owner.activity,bitmapScale,1)
        } else {
            AdvanceBannerActivity.sendImageStatic(owner.activity,resource,1)
        }
    }


}
