/*
 * Receives frames from the frame animation loader for the repeat record screen and shows the
 * finished animation. processFrame is called for each frame and onFramesReady for the assembled
 * animation. The animation goes into the record130 image view and is started only when it is
 * non-null.
 */
package com.ralvivex.main.mvp.activity;

import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.ralvivex.main.R;
import com.jalmetro.common.animation.FrameAnimationLoader;

public final class RecordAnimationCallback implements FrameAnimationLoader.FrameLoadCallback {
    final RepeatRecordActivity activity;

    RecordAnimationCallback(RepeatRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public Drawable processFrame(Drawable frame, int index) {

        // A missing frame is replaced with an empty ColorDrawable, so every index still produces a
        // frame.
        if (frame == null) {
            frame = new ColorDrawable();
        }

        return frame;
    }

    @Override
    public void onFramesReady(AnimationDrawable animationDrawable) {
        ImageView head1Image = (ImageView) activity._$_findCachedViewById(R.id.record130);
        // The drawable is set even when it is null, which leaves the image view showing nothing.
        head1Image.setImageDrawable(animationDrawable);

        // start is called only on a real animation, so a null result does not throw.
        if (animationDrawable != null) {
            animationDrawable.start();
        }
    }
}
