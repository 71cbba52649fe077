/*
 * Takes the bitmap Glide finishes loading and passes it, with 0 as the last argument, to
 * AdvanceBannerActivity.sendImageStatic for the owner's activity.
 */
package com.ralvivex.main.mvp.activity

import android.graphics.Bitmap
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition

class GlideBannerTarget internal constructor(private val owner: BannerWebViewClient) : SimpleTarget<Bitmap>() {

    override fun onResourceReady(resource: Bitmap, glideAnimation: Transition<in Bitmap>?) {
        AdvanceBannerActivity.sendImageStatic(owner.activity, resource, 0)
    }
}
