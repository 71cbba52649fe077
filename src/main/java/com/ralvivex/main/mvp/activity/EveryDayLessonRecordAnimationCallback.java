/*
 * Shows a frame animation on the lesson-record screen. The frame loader passes each loaded frame
 * through processFrame, then hands the finished AnimationDrawable to onFramesReady, which puts it
 * on the record image and starts it.
 */
package com.ralvivex.main.mvp.activity;

import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.ralvivex.main.R;
import com.jalmetro.common.animation.FrameAnimationLoader;

public final class EveryDayLessonRecordAnimationCallback implements FrameAnimationLoader.FrameLoadCallback {
    final EveryDayLessonRecordActivity activity;

    @Override // com.jalmetro.common.animation.FrameAnimationLoader.FrameLoadCallback
    public Drawable processFrame(Drawable drawable, int i) {
        // A missing frame becomes an empty ColorDrawable, so the loader never gets a null frame
        // back.
        return drawable == null ? new ColorDrawable() : drawable;
    }

    @Override // com.jalmetro.common.animation.FrameAnimationLoader.FrameLoadCallback
    public void onFramesReady(AnimationDrawable animationDrawable) {
        ((ImageView) this.activity.findViewById(R.id.record133)).setImageDrawable(animationDrawable);
        // A null animation still clears the image, because setImageDrawable runs before this
        // check; only a real animation is started.
        if (animationDrawable != null) {
            animationDrawable.start();
        }
    }

    EveryDayLessonRecordAnimationCallback(EveryDayLessonRecordActivity everyDayLessonRecordActivity) {
        this.activity = everyDayLessonRecordActivity;
    }
}
