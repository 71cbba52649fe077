/*
 * Takes the bitmap Glide loads for BannerLessonWebViewClient and shares it through the client's
 * activity with BannerLessonActivity.shareBitmap, type 1; large images are first scaled down so
 * their pixel count stays bounded.
 */
package com.ralvivex.main.mvp.activity

import android.graphics.Bitmap
import com.blankj.utilcode.util.ImageUtils
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition

class BannerLessonBitmapTarget(private val owner: BannerLessonWebViewClient): SimpleTarget<Bitmap>(){
    override fun onResourceReady(
        resource: Bitmap,
        transition: Transition<in Bitmap>?
    ) {
        // Images over 4,194,304 pixels (512*1024*8) are resized keeping the aspect ratio so that
        // width*height comes to 3,276,800.
        if (resource.height * 1.0 * resource.width / 512 / 1024 / 8 > 1) {
            // Height over width, so the ratio carries the image's shape through the resize.
            val scale = (resource.height * 1.0) / resource.width * 1.0
            // E.g. 2048x4096: scale 2, width sqrt(1,638,400)=1280, height 2560.
            val bitWidth: Double = Math.sqrt(3276800 / scale)
            // Height follows from width times the ratio, so width times height comes to 3,276,800.
            val bitHeight: Double = bitWidth * scale
            val shareBitmap = ImageUtils.scale(resource, bitWidth.toInt(), bitHeight.toInt())
            val `fun` = owner.activity
            BannerLessonActivity.shareBitmap(`fun`, shareBitmap, 1)
        } else {
            val `fun` = owner.activity
            // Images at or under the limit go out as loaded.
            BannerLessonActivity.shareBitmap(`fun`, resource, 1)
        }
    }
}
