/*
 * Takes a bitmap that Glide has loaded and stores an immutable ARGB_8888 copy as the activity's
 * cover thumbnail, recycling the thumbnail stored before it.
 */
package com.ralvivex.main.mvp.activity

import android.graphics.Bitmap
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition

internal class BitmapResourceTarget(private val holder: ShareInfoConsumer<*>) : SimpleTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        // Free the previous bitmap before replacing it
        val previous = holder.activity.coverHolder.thumbnail
        // The identity check stops the incoming bitmap from being recycled before it is copied.
        if (previous !== resource) previous?.recycle()
        holder.activity.coverHolder.thumbnail = resource.copy(Bitmap.Config.ARGB_8888, false)
    }
}
