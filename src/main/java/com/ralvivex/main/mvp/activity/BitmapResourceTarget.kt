package com.ralvivex.main.mvp.activity

import android.graphics.Bitmap
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition

internal class BitmapResourceTarget(private val holder: ShareInfoConsumer<*>) : SimpleTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        // Free the previous bitmap before replacing it
        holder.activity.coverHolder.thumbnail?.recycle()
        holder.activity.coverHolder.thumbnail = resource
    }
}
