/*
 * A Glide CustomTarget used by GlideImageLoader that forwards each loaded bitmap to the Unicorn
 * ImageLoaderListener. Its start, failure and clear callbacks do nothing, so the listener hears
 * only about successful loads. The width and height go to CustomTarget as the requested size, and
 * Integer.MIN_VALUE asks for the original size.
 */
package com.ralvivex.main.utils;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qiyukf.unicorn.api.ImageLoaderListener;

class ListenerBitmapTarget extends com.bumptech.glide.request.target.CustomTarget<Bitmap> {
    final ImageLoaderListener listener;
    final GlideImageLoader owner;

    ListenerBitmapTarget(GlideImageLoader glideImageLoader, int width, int height, ImageLoaderListener imageLoaderListener) {
        super(width, height);
        this.owner = glideImageLoader;
        this.listener = imageLoaderListener;
    }

    @Override
    public void onLoadStarted(@Nullable Drawable placeholder) {
    }

    @Override
    public void onResourceReady(@NonNull Bitmap resource, @Nullable com.bumptech.glide.request.transition.Transition<? super Bitmap> glideAnimation) {
        // The listener may be null, in which case the bitmap is dropped.
        if (this.listener != null) {
            this.listener.onLoadComplete(resource);
        }

    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
    }
}
