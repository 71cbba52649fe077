/*
 * Glide target that replaces the activity's cover thumbnail with an immutable ARGB_8888 copy of
 * the loaded bitmap, recycling the previous thumbnail first.
 */
package com.ralvivex.main.mvp.activity

import android.graphics.Bitmap
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition

class CoverBitmapTarget(owner: RepeatPlayShareInfoConsumer) : SimpleTarget<Bitmap>() {
    private var owner = owner

    override fun onResourceReady(resource: Bitmap, glideAnimation: Transition<in Bitmap>?) {
        owner.activity.cover.thumbnail?.recycle()
        // The copy keeps the thumbnail separate from the bitmap that Glide hands in.
        owner.activity.cover.thumbnail = resource.copy(Bitmap.Config.ARGB_8888, false)
    }
}
