/*
 * Glide target that hands each loaded bitmap to the Unicorn listener; no callback is made when the
 * listener is null or loading fails.
 */
package com.ralvivex.main.new_login

import android.graphics.Bitmap
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.qiyukf.unicorn.api.ImageLoaderListener

class ImageLoaderTarget(private val listener: ImageLoaderListener?) : SimpleTarget<Bitmap>() {

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        listener?.onLoadComplete(resource)
    }
}
