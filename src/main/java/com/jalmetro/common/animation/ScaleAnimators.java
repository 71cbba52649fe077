/*
 * Builds a linear scale ObjectAnimator that animates scaleX, scaleY or both, depending on which
 * keyframe arrays are given, with an optional start-time pivot.
 */
package com.jalmetro.common.animation;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * * For动画
 * 本类描述: 设置缩放属性动画
 */
public class ScaleAnimators {

    /**
     *
     * @param pivotX 缩放中心x坐标
     * @param pivotY 缩放中心y坐标
     * @param scaleXValue x方向的放大倍数
     * @param scaleYValue y方向的放大倍数
     */
    public static ObjectAnimator createScaleAnimator(View animFrame, long duration, long startDelay, int repeatCount,
                                                     int repeatMode, Float pivotX, Float pivotY, float[] scaleXValue, float[] scaleYValue) {
        // With neither array there is nothing to animate, so null is returned, and callers must
        // check for null before starting it.
        if(scaleXValue == null && scaleYValue == null){
            return null;
        }
        ObjectAnimator animator = null;
        // For example, scaleXValue {1, 1.2, 1} with scaleYValue null animates only the width and
        // leaves scaleY at its current value.
        if(scaleXValue != null){
            PropertyValuesHolder valuesHolder1 = PropertyValuesHolder.ofFloat("scaleX", scaleXValue);
            if(scaleYValue != null) {
                PropertyValuesHolder valuesHolder2 = PropertyValuesHolder.ofFloat("scaleY", scaleYValue);
                animator = ObjectAnimator.ofPropertyValuesHolder(animFrame, valuesHolder1, valuesHolder2);
            }else{
                animator = ObjectAnimator.ofPropertyValuesHolder(animFrame, valuesHolder1);
            }
        }else{
            PropertyValuesHolder valuesHolder2 = PropertyValuesHolder.ofFloat("scaleY", scaleYValue);
            animator = ObjectAnimator.ofPropertyValuesHolder(animFrame, valuesHolder2);
        }

        animator.setDuration(duration);
        animator.setStartDelay(startDelay);
        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatCount(repeatCount);
        animator.setRepeatMode(repeatMode);
        // The pivot listener is added only if at least one coordinate is non-null. For example,
        // pivotX 0 keeps the left edge fixed while the view scales horizontally.
        if(pivotX != null || pivotY != null)animator.addListener(new PivotStartListener(pivotX, animFrame, pivotY));
        return animator;
    }

}
