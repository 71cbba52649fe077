/*
 * Callback for the frame animation loader on the read animator book screen. It fills in any null
 * frame, and once the frames are ready it sets the animation on the activity's xiaoxiong104 image
 * view and starts it.
 */
package com.ralvivex.main.mvp.activity;

import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.ralvivex.main.R;
import com.jalmetro.common.animation.FrameAnimationLoader;
import com.jalmetro.common.log.AppLog;

public final class ReadAnimatorBookDrawableListener implements FrameAnimationLoader.FrameLoadCallback {
    final ReadAnimatorBookActivity activity;

    @Override
    public Drawable processFrame(Drawable drawable, int i) {
        if (drawable != null) {
            return drawable;
        }
        // A null frame is replaced by a new transparent ColorDrawable; the frame index i is not
        // used.
        return new ColorDrawable();
    }

    @Override
    public void onFramesReady(AnimationDrawable animationDrawable) {
        // Exceptions from the view lookup, image assignment or start are logged, not thrown. A
        // null animation is still set on the view but is not started.
        try {
            ((ImageView) this.activity.findViewById(R.id.xiaoxiong104)).setImageDrawable(animationDrawable);
            if (animationDrawable != null) {
                animationDrawable.start();
            }
        } catch (Exception e) {
            AppLog.logException("", e.toString(), e);
        }
    }

    ReadAnimatorBookDrawableListener(ReadAnimatorBookActivity readAnimatorBookActivity) {
        this.activity = readAnimatorBookActivity;
    }
}
