/*
 * Builds a share payload from the banner's title, link and image URL when Glide finishes, then
 * opens the owner activity's share dialog with it. On success the loaded bitmap is the thumbnail.
 * On failure ic_default_avatar is decoded instead, so the dialog opens in both cases. A null
 * action is passed as an empty string.
 */
package com.ralvivex.main.mvp.activity

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable

import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.ralvivex.main.R
import com.ralvivex.main.utils.WeChatShare

/**
 * 描述：横幅图片的目标操作，加载完成后弹出分享
 * @param owner BannerLoadCallback
 * @param title 标题
 * @param link 链接
 * @param imageUrl 图片地址
 * @param action 动作
 */
class BannerImageTarget(
    private val owner: BannerLoadCallback,
    private val title: String?,
    private val link: String?,
    private val imageUrl: String?,
    private val action: String?
) : SimpleTarget<Bitmap>() {
    override fun onLoadFailed(errorDrawable: Drawable?) {
        // The fallback bitmap is decoded synchronously from resources on every failure. Apart from
        // the image, the payload is the same as on the success path: 0 first, the title, an empty
        // third field, then link and imageUrl.
        super.onLoadFailed(errorDrawable)
        // 加载失败时使用默认头像
        val share = WeChatShare.ShareContent(
            0, title, "",
            BitmapFactory.decodeResource(
                owner.host.activity.resources,
                R.drawable.ic_default_avatar
            ), link, imageUrl
        )
        owner.host.activity.showShareDialog(share, action ?: "")
    }

    override fun onResourceReady(
        resource: Bitmap, transition: Transition<in Bitmap>?
    ) {
        val share = WeChatShare.ShareContent(
            0, title, "", resource, link, imageUrl
        )
        owner.host.activity.showShareDialog(share, action ?: "")
    }
}
