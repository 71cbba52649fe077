/*
 * Starts the frame load for one frame animator of a CaptionAnimator, with a DrawableLoadListener
 * as the callback.
 */
package com.ralvivex.bookplayer.model.client.caption;

class FrameAnimatorRunnable implements Runnable
{
    final CaptionAnimator animator;
    final FrameAnimator frameAnimator;

    FrameAnimatorRunnable(CaptionAnimator animator, FrameAnimator frameAnimator)
    {
        this.animator = animator;
        this.frameAnimator = frameAnimator;
    }

    @Override
    public void run()
    {
        animator.loadFrames(frameAnimator, new DrawableLoadListener(this));
    }
}
