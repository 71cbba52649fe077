/*
 * Gives the picture picker one shared engine that hands every image load to Glide, bound to the
 * passed context. Previews load as they are, folder covers load as center-cropped bitmaps, and
 * grid cells load center-cropped.
 */
package com.jalmetro.common.utils

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.listener.OnImageCompleteCallback
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView

/**
 * Loads the picture picker's previews, folders and grid cells with Glide.
 */
class PictureImageEngine private constructor() : ImageEngine {

    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        Glide.with(context).load(url).into(imageView)
    }

    /**
     * Loads into imageView only, exactly as the three-argument overload does.
     */
    override fun loadImage(
        context: Context, url: String, imageView: ImageView,
        longImageView: SubsamplingScaleImageView?, callback: OnImageCompleteCallback?
    ) {
        Glide.with(context).load(url).into(imageView)
    }

    override fun loadFolderImage(context: Context, url: String, imageView: ImageView) {
        Glide.with(context).asBitmap().load(url).centerCrop().into(imageView)
    }

    override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
        Glide.with(context).load(url).centerCrop().into(imageView)
    }

    companion object {
        /**
         * Built on the first call to create and reused after that; lazy's default synchronized
         * mode makes that hold across threads.
         */
        private val instance by lazy { PictureImageEngine() }

        @JvmStatic
        fun create(): PictureImageEngine = instance
    }
}
