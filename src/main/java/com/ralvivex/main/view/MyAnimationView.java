/*
 * Null-guarded wrapper around a FrameAnimationView that plays frame sequences from an asset path.
 * Call initAnim once to set scaling, restore and the default frame interval, then play, pause,
 * resume or stop. destroyAnim releases the view and drops the reference, after which every method
 * does nothing. The play and destroy methods swallow any exception silently.
 */
package com.ralvivex.main.view;

import com.yuyashuai.frameanimation.FrameAnimation;
import com.yuyashuai.frameanimation.FrameAnimationView;

public class MyAnimationView {
    private FrameAnimationView animationView;

    public MyAnimationView(FrameAnimationView animationView) {
        this.animationView = animationView;
    }

    /**
     * Stops playback only if it is running, then releases the view; nulling the field turns later
     * calls into no-ops.
     */
    public void destroyAnim() {
        try {
            if (animationView != null) {
                if (animationView.isPlaying()) {
                    animationView.stopAnimation();
                }
                animationView.release();
                animationView = null;
            }
        } catch (Exception e) {
        }
    }

    public void initAnim() {
        if (animationView != null) {
            animationView.setScaleType(FrameAnimation.ScaleType.CENTER_INSIDE);
            animationView.setRestoreEnable(true);
            // 70 is the default gap between frames; setDuration overrides it through the same
            // call.
            animationView.setFrameInterval(70);
            animationView.setSupportInBitmap(false);
        }
    }

    public void pauseAnim() {
        if (animationView != null) {
            animationView.onPause();
        }
    }

    /**
     * The repeat mode is set before playback starts so the new sequence uses it; playAnimInfinity
     * and playAnimOne make this same call with a fixed mode.
     */
    public void playAnim(String path, FrameAnimation.RepeatMode mode) {
        try {
            if (animationView != null) {
                animationView.setRepeatMode(mode);
                animationView.playAnimationFromAssets(path);
            }
        } catch (Exception e) {

        }

    }

    public void playAnimInfinity(String path) {
        try {
            if (animationView != null) {
                animationView.setRepeatMode(FrameAnimation.RepeatMode.INFINITE);
                animationView.playAnimationFromAssets(path);
            }
        } catch (Exception e) {

        }
    }

    public void playAnimOne(String path) {
        try {
            if (animationView != null) {
                animationView.setRepeatMode(FrameAnimation.RepeatMode.ONCE);
                animationView.playAnimationFromAssets(path);
            }
        } catch (Exception e) {

        }

    }

    public void resumeAnim() {
        if (animationView != null) {
            animationView.onResume();
        }
    }

    public void setDuration(int duration) {
        if (animationView != null) {
            animationView.setFrameInterval(duration);
        }
    }

    public void stopAnim() {
        if (animationView != null) {
            animationView.stopAnimation();
        }
    }

}
