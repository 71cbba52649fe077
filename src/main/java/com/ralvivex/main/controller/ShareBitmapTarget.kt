/*
 * Glide target that receives the share picture as a Bitmap and puts it into the helper's
 * bitmapView when that view is an ImageView. On success and on failure alike it posts message 1000
 * to the helper's handler after 500 ms, so the card is captured either way.
 */
package com.ralvivex.main.controller

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition

class ShareBitmapTarget(private val helper: ShareImageCallback) : SimpleTarget<Bitmap>() {
    override fun onLoadFailed(errorDrawable: Drawable?) {
        super.onLoadFailed(errorDrawable)
        helper?.helper?.mHandler?.sendEmptyMessageDelayed(1000, 500)
    }
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        val view = helper.helper.bitmapView
        if (view is ImageView) view.setImageBitmap(resource)
        // 已经加载完成
        helper?.helper?.mHandler?.sendEmptyMessageDelayed(1000, 500)
    }

}
