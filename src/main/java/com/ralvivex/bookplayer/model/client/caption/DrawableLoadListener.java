/*
 * Receives the frames loaded for one frame animator and adds them to the animator's drawables. It
 * shows them on the view if the view is still alive, and calls executePlayback either way, so the
 * latch slot is freed even without a view.
 */
package com.ralvivex.bookplayer.model.client.caption;

import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.jalmetro.common.animation.FrameAnimationLoader;
import com.jalmetro.common.log.AppLog;

class DrawableLoadListener implements FrameAnimationLoader.FrameLoadCallback
{
    final FrameAnimatorRunnable action;

    /**
     * Frames are used unchanged.
     */
    @Override
    public Drawable processFrame(Drawable drawable, int index)
    {
        return drawable;
    }

    DrawableLoadListener(FrameAnimatorRunnable frameAnimatorRunnable)
    {
        action = frameAnimatorRunnable;
    }

    @Override
    public void onFramesReady(AnimationDrawable animationDrawable)
    {
        action.animator.drawables.add(animationDrawable);
        ImageView view = action.animator.viewRef.get();
        AppLog.logDebug("CaptionAnimator", action.animator + " view = " + view);
        if(view == null)
        {
            action.animator.executePlayback();
            return;
        }
        // Set on the view here, but started only by CaptionPlayRunnable.
        view.setImageDrawable(animationDrawable);
        AppLog.logDebug("CaptionAnimator", "(OK) AnimationDrawable ");
        action.animator.executePlayback();
    }
}
