/*
 * Glide target that runs once a bitmap finishes loading. It passes the bitmap, with the activity
 * taken from the owning web-view client, to BannerLessonActivity.shareBitmap with a third argument
 * of 0.
 */
package com.ralvivex.main.mvp.activity

import android.graphics.Bitmap
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition

class BannerLessonImageTarget(private val bannerTargetHolder: BannerLessonWebViewClient) : SimpleTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        BannerLessonActivity.shareBitmap(bannerTargetHolder.activity, resource, 0)
    }
}
