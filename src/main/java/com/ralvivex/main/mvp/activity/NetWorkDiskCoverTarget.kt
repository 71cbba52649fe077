/*
 * This Glide target turns a loaded or failed cover bitmap into a share dialog. Both outcomes build
 * the same kind of ShareContent and call showShareDialog with filePath, holder.imageUrl and the id
 * of the adapter item at holder.position.
 */
package com.ralvivex.main.mvp.activity

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.ralvivex.main.R
import com.ralvivex.main.utils.WeChatShare

class NetWorkDiskCoverTarget(
    private val holder: BookShareCallback,
    private val title: String,
    private val subtitle: String,
    private val url: String,
    private val filePath: String
) : SimpleTarget<Bitmap>() {

    override fun onLoadFailed(errorDrawable: Drawable?) {
        super.onLoadFailed(errorDrawable)
        val shareContent = WeChatShare.ShareContent(
            0,
            title,
            "",
            BitmapFactory.decodeResource(holder.activity.resources, R.drawable.ic_default_avatar),
            subtitle,
            url
        )
        val activity = holder.activity
        val item = activity.adapter?.getItem(holder.position)
        val id = item?.id
        // The !! throws if the adapter, the item at holder.position or its id is null; the same
        // holds in onResourceReady.
        activity.showShareDialog(shareContent, filePath, holder.imageUrl, id!!)
    }

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        val shareContent = WeChatShare.ShareContent(0, title, "", resource, subtitle, url)
        val activity = holder.activity
        val item = activity.adapter?.getItem(holder.position)
        val id = item?.id
        activity.showShareDialog(shareContent, filePath, holder.imageUrl, id!!)
    }
}
