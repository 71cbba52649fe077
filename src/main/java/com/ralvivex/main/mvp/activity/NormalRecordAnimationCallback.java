/*
 * Frame-loader callback for the normal recording screen. Frames pass through, with null ones
 * replaced by an empty ColorDrawable. The assembled animation is then put on the loading image
 * view and started.
 */
package com.ralvivex.main.mvp.activity;

import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.ralvivex.main.R;
import com.jalmetro.common.animation.FrameAnimationLoader;

public final class NormalRecordAnimationCallback implements FrameAnimationLoader.FrameLoadCallback {
    final NormalRecordActivity activity;

    NormalRecordAnimationCallback(NormalRecordActivity normalRecordActivity) {
        this.activity = normalRecordActivity;
    }

    @Override
    public Drawable processFrame(Drawable drawable, int i) {
        return drawable != null ? drawable : new ColorDrawable();
    }

    @Override
    public void onFramesReady(AnimationDrawable animationDrawable) {
        ((ImageView) this.activity.findViewById(R.id.load119)).setImageDrawable(animationDrawable);
        // A null animation still clears the view's image, but start is skipped because there is
        // nothing to run.
        if (animationDrawable != null) {
            animationDrawable.start();
        }
    }
}
