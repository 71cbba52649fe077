/*
 * Passes each Glide bitmap outcome for a banner to the owner's activity on the UI thread. A
 * failure is wrapped in BannerLoadFailedRunnable and a success in BannerReadyRunnable, each given
 * this target. Both paths do nothing once the activity is destroyed.
 */
package com.ralvivex.main.mvp.activity

import android.graphics.Bitmap
import android.graphics.drawable.Drawable

import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition

/**
 * 描述：图片加载目标，结果在界面线程处理
 * @param owner BookListLoadCallback
 * @param title 标题
 * @param link 链接
 * @param imageUrl 图片地址
 * @param action 动作
 */
class BannerImageFallbackTarget(
    internal val owner: BookListLoadCallback,
    internal val title: String?,
    internal val link: String?,
    internal val imageUrl: String?,
    internal val action: String
) : SimpleTarget<Bitmap>() {
    override fun onLoadFailed(errorDrawable: Drawable?) {
        super.onLoadFailed(errorDrawable)

        // Results that arrive after destruction are dropped instead of posted to a finished
        // activity. The runnables get this target, which is why title, link, imageUrl and action
        // are internal.
        if (!owner.host.activity.isDestroyed) {
            owner.host.activity.runOnUiThread(BannerLoadFailedRunnable(this))
        }
    }

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        if (!owner.host.activity.isDestroyed) {
            owner.host.activity.runOnUiThread(BannerReadyRunnable(this, resource))
        }
    }
}
