/*
 * Lets the Unicorn SDK load images through Glide: each request is decoded as a bitmap scoped to
 * the login activity, reached through the runnable's callback, and delivered to the SDK listener
 * via ImageLoaderTarget.
 */
package com.ralvivex.main.new_login

import android.graphics.Bitmap
import com.qiyukf.unicorn.api.ImageLoaderListener
import com.qiyukf.unicorn.api.UnicornImageLoader
import com.jalmetro.common.app.GlideApp

class ImageLoaderAdapter internal constructor(private val holder: ConsultInitRunnable) : UnicornImageLoader {

    override fun loadImage(url: String?, width: Int, height: Int, listener: ImageLoaderListener?) {
        GlideApp.with(holder.loader.activity!!)
            .asBitmap()
            .load(url)
            .into(ImageLoaderTarget(listener))
    }

    override fun loadImageSync(url: String?, width: Int, height: Int): Bitmap? {
        return null
    }
}
