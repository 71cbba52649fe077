/*
 * Glide bitmap target that turns a loaded avatar into WeChat share content and opens the banner
 * activity's share dialog, reached through the callback's outer reference. Success and failure
 * both end in the same dialog, so sharing still goes ahead when the image can't load.
 */
package com.ralvivex.main.mvp.activity

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.ralvivex.main.R
import com.ralvivex.main.utils.WeChatShare

class AvatarLoadTarget(private val context: AdvanceBannerResponseCallback, private val nickname: String?, private val subtitle: String?, private val description: String?, private val url: String?) : SimpleTarget<Bitmap>() {
    override fun onLoadFailed(errorDrawable: Drawable?) {
        super.onLoadFailed(errorDrawable)
        // On failure a bundled default avatar takes the place of the image, and a null url is
        // passed on as an empty string.
        val bitmap = BitmapFactory.decodeResource(context.outer.activity.resources, R.drawable.ic_default_avatar)
        val shareContent = WeChatShare.ShareContent(0, nickname, "", bitmap, subtitle, description)
        context.outer.activity.showShareDialog(shareContent, url ?: "")
    }

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        val shareContent = WeChatShare.ShareContent(0, nickname, "", resource, subtitle, description)
        context.outer.activity.showShareDialog(shareContent, url ?: "")

    }

}
