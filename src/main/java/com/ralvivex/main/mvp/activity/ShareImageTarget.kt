package com.ralvivex.main.mvp.activity

import android.graphics.Bitmap
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition

/**
 * The share picture of the read-along work: it becomes the thumbnail of the WeChat share.
 */
internal class ShareImageTarget(private val owner: ShareInfoConsumer<*>) : SimpleTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        owner.activity.coverHolder.thumbnail = resource.copy(Bitmap.Config.ARGB_8888, false)
    }
}
