/*
 * Glide listener for the activity's background image. On either outcome it calls
 * finishBackgroundLoad with the holder's isClick flag, so the activity learns the load has ended
 * whether or not an image arrived.
 */
package com.ralvivex.main.mvp.activity

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.ralvivex.main.R

class GlideImageListener(val holder: BackgroundLoadCallback) :RequestListener<Drawable> {
    /**
     * Returning true tells Glide the failure is handled, so the request target's own onLoadFailed
     * is not called.
     */
    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
        holder.activity.finishBackgroundLoad(holder.isClick)
        return true
    }

    /**
     * Because this returns true, Glide does not pass the drawable to the target itself, and the
     * image appears only through the assignment to iv_bg133 here.
     */
    override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?,
                                 dataSource: DataSource?, isFirstResource: Boolean): Boolean {
        if(holder.activity.findViewById<ImageView>(R.id.iv_bg133) is ImageView){
            holder.activity.findViewById<ImageView>(R.id.iv_bg133).setImageDrawable(resource)
        }else{
            holder.activity.findViewById<ImageView>(R.id.iv_bg133).background = resource
        }
        holder.activity.finishBackgroundLoad(holder.isClick)
        return true
    }

}
