package com.ralvivex.main.mvp.activity

import android.graphics.Bitmap
import android.widget.ImageView
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.ralvivex.main.R

/**
 * Puts the managed share image behind the dubbing screen's share card, then asks for the
 * reader's figures that are printed on it.
 */
internal class RecordShareBitmapTarget(private val callback: RecordPunchShareImageCallback) : SimpleTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        callback.activity.findViewById<ImageView>(R.id.iv_bg133).setImageBitmap(resource)
        callback.activity.requestShareReadInfo(callback.finishFlag)
    }

    override fun onLoadFailed(errorDrawable: android.graphics.drawable.Drawable?) {
        callback.activity.requestShareReadInfo(callback.finishFlag)
    }
}
