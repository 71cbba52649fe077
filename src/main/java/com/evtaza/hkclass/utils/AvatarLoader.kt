/*
 * Each method builds one Glide request through GlideApp for the given context and sends the image
 * into the view; no state is kept between calls. All but loadAvatarWithSignature show the default
 * avatar while loading and on error, and cache both the source and the transformed images on disk.
 */
package com.evtaza.hkclass.utils

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.evtaza.hkclass.R
import com.jalmetro.common.app.GlideApp

object AvatarLoader {
    fun loadAvatar(context: Context, url: String, view: ImageView) {
        // Circle-cropped, with the default avatar also set as the fallback image.
        GlideApp.with(context)
            .load(url)
            .placeholder(R.drawable.ic_default_avatar)
            .apply(RequestOptions.bitmapTransform(CircleCrop()))
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .error(R.drawable.ic_default_avatar)
            .fallback(R.drawable.ic_default_avatar)
            .into(view)
    }

    /**
     * Decodes as a bitmap with no transform and cross-fades it in over the placeholder.
     */
    fun loadCroppedAvatar(context: Context, view: ImageView, url: String) {
        GlideApp.with(context)
            .asBitmap()
            .load(url)
            .placeholder(R.drawable.ic_default_avatar)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .error(R.drawable.ic_default_avatar)
            .transition(BitmapTransitionOptions.withCrossFade())
            .into(view)
    }

    /**
     * Loads a drawable resource id instead of a URL, with no transform.
     */
    fun loadAvatarResource(context: Context, view: ImageView, resId: Int) {
        GlideApp.with(context)
            .load(resId)
            .placeholder(R.drawable.ic_default_avatar)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .error(R.drawable.ic_default_avatar)
            .into(view)
    }

    fun loadAvatarFromUrl(context: Context, view: ImageView, url: String) {
        GlideApp.with(context)
            .load(url)
            .placeholder(R.drawable.ic_default_avatar)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(R.drawable.ic_default_avatar)
            .into(view)
    }


    /**
     * cornerRadius goes to RoundedCorners, which takes pixels; the transform is applied before the
     * placeholder in the chain but still shapes the loaded image.
     */
    fun loadRoundedAvatar(context: Context, view: ImageView, url: String, cornerRadius: Int) {
        GlideApp.with(context)
            .asBitmap()
            .load(url)
            .apply(RequestOptions.bitmapTransform(RoundedCorners(cornerRadius)))
            .placeholder(R.drawable.ic_default_avatar)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .error(R.drawable.ic_default_avatar)
            .into(view)
    }

    fun loadAvatarWithSignature(
        context: Context,
        view: ImageView,
        url: String,
        signature: Long
    ) {
        // Sets frame(signature) and a circle crop as the request manager's default options rather
        // than on this request alone, with no placeholder or error image.
        GlideApp.with(context)
            .applyDefaultRequestOptions(RequestOptions().frame(signature).circleCrop())
            .load(url)
            .into(view)
    }
}
