package com.ralvivex.main.mvp.activity

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.ralvivex.main.R

/**
 * The managed background of the read-along share card: shown behind the card, which is then
 * filled with the reader's figures; without it the card is built on its own.
 */
class ImageLoadListener(private val holder: RepeatPreviewImageCallback) : RequestListener<Drawable> {
    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
        holder.activity.runOnUiThread { holder.activity.onBackgroundUnavailable() }
        return true
    }

    override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?,
                                 dataSource: DataSource?, isFirstResource: Boolean): Boolean {
        holder.activity.runOnUiThread {
            holder.activity.findViewById<ImageView>(R.id.iv_bg133).setImageDrawable(resource)
            holder.activity.onBackgroundUnavailable()
        }
        return true
    }
}
