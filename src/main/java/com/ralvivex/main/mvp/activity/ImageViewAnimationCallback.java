/*
 * Frame-loader callback bound to one ImageView. Null frames become empty ColorDrawables, and the
 * assembled AnimationDrawable is shown in the view and started.
 */
package com.ralvivex.main.mvp.activity;

import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.jalmetro.common.animation.FrameAnimationLoader;

public final class ImageViewAnimationCallback implements FrameAnimationLoader.FrameLoadCallback {
    final ImageView view;

    ImageViewAnimationCallback(ImageView imageView) {
        this.view = imageView;
    }

    @Override
    public Drawable processFrame(Drawable drawable, int i) {
        return drawable != null ? drawable : new ColorDrawable();
    }

    @Override
    public void onFramesReady(AnimationDrawable animationDrawable) {
        this.view.setImageDrawable(animationDrawable);
        // A null animation is still set, which clears the view's image, but there is nothing to
        // start.
        if (animationDrawable != null) {
            animationDrawable.start();
        }
    }
}
