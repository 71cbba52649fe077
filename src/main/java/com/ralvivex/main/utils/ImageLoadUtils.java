/*
 * Glide helpers. loadImage loads a URL into an ImageView at high priority, caching in every disk
 * cache mode, with a cross-fade transition. loadImageWithTransform centre-crops the image and
 * rounds its corners by the given radius. It decodes the result as a bitmap and hands it to
 * FitImageViewTarget, which rescales it to the view's size before showing it.
 */
package com.ralvivex.main.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Priority;

public class ImageLoadUtils {
    public static void loadImage(Context context, String url, ImageView imageView) {
        com.bumptech.glide.request.RequestOptions options = new com.bumptech.glide.request.RequestOptions().priority(Priority.HIGH)
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).dontAnimate();
        com.bumptech.glide.Glide.with(context)
                .load(url)
                .apply(options)
                .transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade())
                .into(imageView);
    }

    public static void loadImageWithTransform(final Context context, final String url, final ImageView imageView, int radius) {
        // A null or empty URL returns before any request starts, so the view keeps whatever it
        // showed before.
        if (url == null || TextUtils.isEmpty(url)) {
            return;
        }

        com.bumptech.glide.request.RequestOptions options = new com.bumptech.glide.request.RequestOptions()
                .priority(Priority.HIGH)
                .dontAnimate()
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                .transform(new com.bumptech.glide.load.Transformation[] {
                        new com.bumptech.glide.load.resource.bitmap.CenterCrop(),
                        new com.bumptech.glide.load.resource.bitmap.RoundedCorners(radius)
                });

        com.bumptech.glide.Glide.with(context)
                .asBitmap()
                .load(url)
                .apply(options)
                .into(new FitImageViewTarget(imageView));
    }
}
