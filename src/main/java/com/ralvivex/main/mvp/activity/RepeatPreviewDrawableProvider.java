/*
 * Feeds a frame animation into the repeat preview's loading image. Each missing frame is replaced
 * with an empty ColorDrawable, so no frame is null. Once every frame is ready, the animation is
 * set on the image and started, unless it is null.
 */
package com.ralvivex.main.mvp.activity;

import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.ralvivex.main.R;
import com.jalmetro.common.animation.FrameAnimationLoader;

public final class RepeatPreviewDrawableProvider implements FrameAnimationLoader.FrameLoadCallback {
    final RepeatPreviewActivity activity;

    RepeatPreviewDrawableProvider(RepeatPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public Drawable processFrame(Drawable drawable, int index) {
        return drawable == null ? new ColorDrawable() : drawable;
    }

    @Override
    public void onFramesReady(AnimationDrawable animation) {
        ((ImageView) activity._$_findCachedViewById(R.id.load131)).setImageDrawable(animation);
        if (animation != null) {
            animation.start();
        }
    }
}
