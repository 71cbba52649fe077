/*
 * Glide target for the punch-card background bitmap that goes on to fetch the user's record info
 * however the load ends.
 */
package com.ralvivex.main.mvp.activity

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.ralvivex.main.R

class PunchCardImageTarget(private val holder : PunchCardImageCallback) : SimpleTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        (holder.activity.findViewById<View>(R.id.iv_bg133) as? ImageView)?.apply {
            setImageBitmap(resource)
        }
        PunchCardActivity.accessGetUserRecordInfo(holder.activity,holder.shouldShare)
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        super.onLoadFailed(errorDrawable)
        // A failed load still proceeds, with the shouldShare flag passed on unchanged.
        PunchCardActivity.accessGetUserRecordInfo(holder.activity,holder.shouldShare)
    }
}
