/*
 * Receives a bitmap loaded by Glide and passes it to BannerVIPActivity.shareImageOf for the
 * owner's activity. Large bitmaps are scaled down first.
 */
package com.ralvivex.main.mvp.activity

import android.graphics.Bitmap
import android.graphics.drawable.Drawable

import com.blankj.utilcode.util.ImageUtils

class BannerVipBitmapTarget internal constructor(private val owner: BannerVipWebViewClient): com.bumptech.glide.request.target.SimpleTarget<Bitmap>() {
    override fun onLoadFailed(errorDrawable: Drawable?) {
        super.onLoadFailed(errorDrawable)

    }

    override fun onResourceReady(
        resource: Bitmap,
        transition: com.bumptech.glide.request.transition.Transition<in Bitmap>?
    ) {
        // This compares the pixel count with 512*1024*8 = 4,194,304. A 2048x4096 bitmap has
        // 8,388,608 pixels, so it gets scaled.
        if((resource.height*1.0)*resource.width / (512)/1024/8 > 1){
            //说明图片太大,要先压缩一下
            val ratio:Double = (resource.height * 1.0 / resource.width * 1.0)
            val num: Double = (16*200*1024).toDouble()
            // Width is sqrt(num/ratio), so width*height comes to num (3,276,800 pixels) and the
            // aspect ratio is kept. A ratio of 2 gives 1280x2560.
            val width:Double = kotlin.math.sqrt(num/ratio)
            val height:Double = width*ratio
            BannerVIPActivity.shareImageOf(owner.activity, ImageUtils.scale(resource,width.toInt(), height.toInt()), 1)

        }else {
            BannerVIPActivity.shareImageOf(owner.activity, resource, 1)
        }
    }
}
