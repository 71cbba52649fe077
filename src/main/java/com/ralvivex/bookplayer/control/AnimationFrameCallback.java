/*
 * Shows frames once the loader has assembled them: onFramesReady puts the AnimationDrawable on the
 * held ImageView and then starts it, while processFrame hands back each frame unchanged.
 */
package com.ralvivex.bookplayer.control;

import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.jalmetro.common.animation.FrameAnimationLoader;

final class AnimationFrameCallback implements FrameAnimationLoader.FrameLoadCallback {
    final ImageView imageView;

    AnimationFrameCallback(ImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public void onFramesReady(AnimationDrawable drawable) {
        this.imageView.setImageDrawable(drawable);
        drawable.start();
    }

    @Override
    public Drawable processFrame(Drawable drawable, int i) {
        return drawable;
    }
}
