/*
 * Frame-loader callback for the repeat recording screen. Frames pass through, with null ones
 * replaced by an empty ColorDrawable. The assembled animation is then shown on the hand image,
 * found through the activity's cached lookup, and started.
 */
package com.ralvivex.main.mvp.activity;

import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.ralvivex.main.R;
import com.jalmetro.common.animation.FrameAnimationLoader;

public final class RepeatRecordAnimationCallback implements FrameAnimationLoader.FrameLoadCallback {
    final RepeatRecordActivity activity;

    RepeatRecordAnimationCallback(RepeatRecordActivity repeatRecordActivity) {
        this.activity = repeatRecordActivity;
    }

    @Override
    public Drawable processFrame(Drawable drawable, int i) {
        return drawable != null ? drawable : new ColorDrawable();
    }

    @Override
    public void onFramesReady(AnimationDrawable animationDrawable) {
        ((ImageView) this.activity._$_findCachedViewById(R.id.hand130)).setImageDrawable(animationDrawable);
        // A null animation still clears the image, but start is skipped because there is nothing
        // to run.
        if (animationDrawable != null) {
            animationDrawable.start();
        }
    }
}
