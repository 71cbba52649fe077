package com.ralvivex.main.mvp.activity

import android.graphics.Bitmap
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition

class CoverBitmapTarget(owner: ShareInfoConsumer2) : SimpleTarget<Bitmap>() {
    private var owner = owner

    override fun onResourceReady(resource: Bitmap, glideAnimation: Transition<in Bitmap>?) {
        owner.activity.getShareInfo().getCover()?.recycle()
        owner.activity.getShareInfo().setCover(resource)
    }
}
