/*
 * Supplies the frames for the record button's animation on the repeat-record screen. processFrame
 * returns a non-null drawable for every frame and uses an empty ColorDrawable when a frame is
 * missing. onFramesReady puts the finished animation on the record130 view and starts it.
 */
package com.ralvivex.main.mvp.activity;

import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.ralvivex.main.R;
import com.jalmetro.common.animation.FrameAnimationLoader;

/**
 * The pulsing record button while a part is being recorded.
 */
public final class RecordingStateCallback implements FrameAnimationLoader.FrameLoadCallback {
    final RepeatRecordActivity activity;

    RecordingStateCallback(RepeatRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public Drawable processFrame(Drawable drawable, int i) {
        return drawable != null ? drawable : new ColorDrawable();
    }

    @Override
    public void onFramesReady(AnimationDrawable animationDrawable) {
        ImageView record = activity.findViewById(R.id.record130);
        record.setImageDrawable(animationDrawable);
        // A null animation still reaches setImageDrawable, which clears the image; only the start
        // call is skipped.
        if (animationDrawable != null) {
            animationDrawable.start();
        }
    }
}
