package com.ralvivex.main.view;

import com.yuyashuai.frameanimation.FrameAnimation;
import com.yuyashuai.frameanimation.FrameAnimationView;

public class MyAnimationView {
    private FrameAnimationView animationView;

    public MyAnimationView(FrameAnimationView animationView) {
        this.animationView = animationView;
    }

    public void destroyAnim() {
        try {
            if (animationView != null) {
                if (animationView.a()) {
                    animationView.e();
                }
                animationView.d();
                animationView = null;
            }
        } catch (Exception e) {
        }
    }

    public void initAnim() {
        if (animationView != null) {
            animationView.setScaleType(FrameAnimation.ScaleType.CENTER_INSIDE);
            animationView.setRestoreEnable(true);
            animationView.setFrameInterval(70);
            animationView.a(false);
        }
    }

    public void pauseAnim() {
        if (animationView != null) {
            animationView.b();
        }
    }

    public void playAnim(String path, FrameAnimation.RepeatMode mode) {
        try {
            if (animationView != null) {
                animationView.setRepeatMode(mode);
                animationView.a(path);
            }
        } catch (Exception e) {

        }

    }

    public void playAnimInfinity(String path) {
        try {
            if (animationView != null) {
                animationView.setRepeatMode(FrameAnimation.RepeatMode.INFINITE);
                animationView.a(path);
            }
        } catch (Exception e) {

        }
    }

    public void playAnimOne(String path) {
        try {
            if (animationView != null) {
                animationView.setRepeatMode(FrameAnimation.RepeatMode.ONCE);
                animationView.a(path);
            }
        } catch (Exception e) {

        }

    }

    public void resumeAnim() {
        if (animationView != null) {
            animationView.c();
        }
    }

    public void setDuration(int duration) {
        if (animationView != null) {
            animationView.setFrameInterval(duration);
        }
    }

    public void stopAnim() {
        if (animationView != null) {
            animationView.e();
        }
    }

}
