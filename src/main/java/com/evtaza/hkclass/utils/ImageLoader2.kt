package com.evtaza.hkclass.utils

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.f
import com.bumptech.glide.load.resource.bitmap.j
import com.bumptech.glide.load.resource.bitmap.v
import com.bumptech.glide.request.RequestOptions
import com.evtaza.hkclass.R
import com.jalmetro.common.app.GlideApp

object ImageLoader2 {
    fun loadAvatar(context: Context, url: String, view: ImageView) {
        GlideApp.with(context)
            .a(url)
            .c(R.drawable.ic_default_avatar)
            .a(RequestOptions.bitmapTransform(j()))
            .a(DiskCacheStrategy.a)
            .a(R.drawable.ic_default_avatar)
            .b(R.drawable.ic_default_avatar)
            .a(view)
    }

    fun loadCroppedAvatar(context: Context, view: ImageView, url: String) {
        GlideApp.with(context)
            .a()
            .a(url)
            .c(R.drawable.ic_default_avatar)
            .a(DiskCacheStrategy.a)
            .a(R.drawable.ic_default_avatar)
            .a(f.c())
            .a(view)
    }

    fun loadAvatarResource(context: Context, view: ImageView, resId: Int) {
        GlideApp.with(context)
            .a(resId)
            .c(R.drawable.ic_default_avatar)
            .a(DiskCacheStrategy.a)
            .a(R.drawable.ic_default_avatar)
            .a(view)
    }

    fun loadAvatarFromUrl(context: Context, view: ImageView, url: String) {
        GlideApp.with(context)
            .a(url)
            .c(R.drawable.ic_default_avatar)
            .a(DiskCacheStrategy.a)
                .a(R.drawable.ic_default_avatar)
            .a(view)
    }


    fun loadRoundedAvatar(context: Context, view: ImageView, url: String, cornerRadius: Int) {
        GlideApp.with(context)
            .a()
            .a(url)
            .a(RequestOptions.bitmapTransform(v(cornerRadius)))
            .c(R.drawable.ic_default_avatar)
            .a(DiskCacheStrategy.a)
            .a(R.drawable.ic_default_avatar)
            .a(view)
    }

    fun loadAvatarWithSignature(
        context: Context,
        view: ImageView,
        url: String,
        signature: Long
    ) {
        GlideApp.with(context)
            .applyDefaultRequestOptions(RequestOptions().frame(signature).b())
            .a(url)
            .a(view)
    }
}
