/*
 * Relays each Glide lifecycle event straight to the callback given at construction, in the order
 * Glide reports them: start, then either ready or failed.
 */
package com.ralvivex.main.mvp.activity;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.ralvivex.main.view.imageWatch.ImageWatcher;

/**
 * Glide target of the image watcher: hands the picture's loading, result and failure on to the
 * watcher's LoadCallback.
 */
final class ImageWatchTarget extends CustomTarget<Drawable> {
    final ImageWatchLoader loader;
    final ImageWatcher.LoadCallback callback;

    ImageWatchTarget(ImageWatchLoader loader, ImageWatcher.LoadCallback callback) {
        this.loader = loader;
        this.callback = callback;
    }

    @Override
    public void onLoadStarted(@Nullable Drawable placeholder) {
        callback.onLoadStarted(placeholder);
    }

    @Override
    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
        // The transition is dropped, so the drawable reaches the callback without any Glide
        // animation.
        callback.onResourceReady(resource);
    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
        callback.onLoadFailed(errorDrawable);
    }

    /**
     * Nothing is kept from onResourceReady, so there is no reference to release when Glide clears
     * the target.
     */
    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
    }
}
