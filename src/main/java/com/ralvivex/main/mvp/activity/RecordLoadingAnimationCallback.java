/*
 * Frame loader callback for the record screen's loading animation: each loaded frame passes
 * through processFrame, then onFramesReady puts the finished animation into the load120 image view
 * and starts it.
 */
package com.ralvivex.main.mvp.activity;

import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.ralvivex.main.R;
import com.jalmetro.common.animation.FrameAnimationLoader;

public final class RecordLoadingAnimationCallback implements FrameAnimationLoader.FrameLoadCallback {

    final RecordActivity activity;

    RecordLoadingAnimationCallback(RecordActivity recordActivity) {
        this.activity = recordActivity;
    }

    @Override
    public Drawable processFrame(Drawable drawable, int i) {
        // A null frame becomes an empty ColorDrawable, so every frame index still holds a
        // drawable.
        return drawable == null ? new ColorDrawable() : drawable;
    }

    @Override
    public void onFramesReady(AnimationDrawable animationDrawable) {
        ((ImageView) this.activity._$_findCachedViewById(R.id.load120)).setImageDrawable(animationDrawable);
        // The image view is set even when the animation is null; only the start call is guarded.
        if (animationDrawable != null) {
            animationDrawable.start();
        }
    }
}
