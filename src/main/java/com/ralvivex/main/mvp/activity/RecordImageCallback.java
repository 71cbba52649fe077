/*
 * Receives loaded animation frames for the record screen and shows the finished animation in its
 * load119 image view.
 */
package com.ralvivex.main.mvp.activity;

import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.ralvivex.main.R;
import com.jalmetro.common.animation.FrameAnimationLoader;

public final class RecordImageCallback implements FrameAnimationLoader.FrameLoadCallback {
    final RecordActivity activity;

    RecordImageCallback(RecordActivity recordActivity) {
        this.activity = recordActivity;
    }

    @Override
    public Drawable processFrame(Drawable drawable, int i) {
        // A null frame is replaced with an empty ColorDrawable, so the frame returned is never
        // null.
        if (drawable == null) {
            drawable = new ColorDrawable();
        }
        return drawable;
    }

    @Override
    public void onFramesReady(AnimationDrawable animationDrawable) {
        ImageView imageView = (ImageView) this.activity._$_findCachedViewById(R.id.load119);
        // The drawable is set even when it is null, which clears the image. start is called only
        // for a non-null animation.
        imageView.setImageDrawable(animationDrawable);
        if (animationDrawable != null) {
            animationDrawable.start();
        }
    }
}
