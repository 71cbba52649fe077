/*
 * Supplies FrameAnimationLoader's two hooks for the loading bear. processFrame swaps a null frame
 * for an empty ColorDrawable, and onFramesReady puts the finished animation into the xiaoxiong129
 * image and starts it.
 */
package com.ralvivex.main.mvp.activity;

import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.ralvivex.main.R;
import com.jalmetro.common.animation.FrameAnimationLoader;

/**
 * The bear of the read-along loading screen: its frames play once they are loaded.
 */
public final class FrameLoadCallback implements FrameAnimationLoader.FrameLoadCallback {
    final RepeatOfficialReadingActivity activity;

    FrameLoadCallback(RepeatOfficialReadingActivity activity) {
        this.activity = activity;
    }

    @Override
    public Drawable processFrame(Drawable drawable, int i) {
        // An empty ColorDrawable draws nothing, so a missing frame shows up as a blank step rather
        // than a null.
        return drawable != null ? drawable : new ColorDrawable();
    }

    @Override
    public void onFramesReady(AnimationDrawable animationDrawable) {
        ImageView bear = activity.findViewById(R.id.xiaoxiong129);
        // The drawable is set even when it is null, which clears the bear. Only a non-null
        // animation is started.
        bear.setImageDrawable(animationDrawable);
        if (animationDrawable != null) {
            animationDrawable.start();
        }
    }
}
