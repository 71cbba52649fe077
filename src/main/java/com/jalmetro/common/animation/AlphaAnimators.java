/*
 * Builds a linear alpha ObjectAnimator from a keyframe array, using the caller's timing and repeat
 * settings.
 */
package com.jalmetro.common.animation;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * * For动画
 * 本类描述:  设置Alpha属性动画
 */
public class AlphaAnimators {

    public static ObjectAnimator createAlphaAnimator(View animFrame, long duration, long startDelay, int repeatCount,
                                           int repeatMode, float[] alphaValue) {
        // Keyframes are spaced evenly over the duration. For example, values {1, 0, 1} with 1000
        // ms reach 0 at 500 ms and return to 1 at 1000 ms.
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(animFrame,
                PropertyValuesHolder.ofFloat("alpha", alphaValue));
        animator.setDuration(duration);
        animator.setStartDelay(startDelay);
        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatCount(repeatCount);
        animator.setRepeatMode(repeatMode);
        return animator;
    }
}
