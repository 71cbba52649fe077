/*
 * Once Glide delivers the bitmap, it goes with the client's activity to
 * BannerActivity.shareImageToWxFrom, with 0 as the last argument.
 */
package com.ralvivex.main.mvp.activity

import android.graphics.Bitmap

import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition

class BannerShareImageTarget(private val client: BannerWebViewClient2) : SimpleTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        BannerActivity.shareImageToWxFrom(client.activity, resource, 0)
    }

}
