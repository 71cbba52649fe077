package com.ralvivex.main.mvp.activity

import android.graphics.Bitmap
import com.bumptech.glide.request.a.g
import com.bumptech.glide.request.b.f

class CoverBitmapTarget(owner: ShareInfoConsumer2) : g<Bitmap>() {
    private var owner = owner

    override fun onResourceReady(resource: Bitmap, glideAnimation: f<in Bitmap>?) {
        owner.activity.getShareInfo().getCover()?.recycle()
        owner.activity.getShareInfo().setCover(resource)
    }
}
