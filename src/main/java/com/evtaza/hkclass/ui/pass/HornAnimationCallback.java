/*
 * Frame loading callback for the horn button: processFrame substitutes a blank drawable for any
 * missing frame, and onFramesReady puts the finished animation on the fragment's btnHorn image
 * view and starts it.
 */
package com.evtaza.hkclass.ui.pass;

import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.evtaza.hkclass.R;
import com.jalmetro.common.animation.FrameAnimationLoader;

public final class HornAnimationCallback implements FrameAnimationLoader.FrameLoadCallback {
    HornAnimationCallback(PassVideoRecordFragment passVideoRecordFragment) {
        super();
        this.fragment = passVideoRecordFragment;
    }

    // Missing frames are replaced by an empty drawable
    @Override
    public Drawable processFrame(Drawable drawable, int index) {
        // A ColorDrawable built with no color is transparent, so a missing frame shows as a blank
        // step.
        return drawable==null? new ColorDrawable() : drawable;
    }

    @Override
    public void onFramesReady(AnimationDrawable animationDrawable) {
        ((ImageView)this.fragment._$_findCachedViewById(R.id.btnHorn)).setImageDrawable(animationDrawable);
        // The image is set even when the animation is null, which clears the view; only a non-null
        // animation is started.
        if (animationDrawable != null) {
            animationDrawable.start();
        }

    }

    final private PassVideoRecordFragment fragment;
}
