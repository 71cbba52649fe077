/*
 * Builds a linear rotation ObjectAnimator on a view. The direction string picks which rotation
 * property is animated, and a pivot can optionally be set when the animation starts.
 */
package com.jalmetro.common.animation;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * * For动画
 * 本类描述:  设置旋转属性动画
 */
public class RotationAnimators {

    /**
     *
     * @param direction 旋转方向
     * @param pivotX 旋转中心x坐标
     * @param pivotY 旋转中心y坐标
     * @param rotationValue 旋转角度
     */
    public static ObjectAnimator createRotationAnimator(String direction, View animFrame, long duration, long startDelay, int repeatCount,
                                              int repeatMode, Float pivotX, Float pivotY, float[] rotationValue) {
        // Defaults to rotation about the axis perpendicular to the screen. A null direction keeps
        // that default, and the later branches switch to rotationY or rotationX.
        String whichOne = "rotation";
        if(direction == null || direction.equals("") || direction.equals("")){

        }else if(direction.equals("") || direction.equals("")){
            whichOne = "rotationY";
        } else if(direction.equals("") || direction.equals("")){
            whichOne = "rotationX";
        }
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(animFrame,
                PropertyValuesHolder.ofFloat(whichOne, rotationValue));

        animator.setDuration(duration);
        animator.setStartDelay(startDelay);
        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatCount(repeatCount);
        animator.setRepeatMode(repeatMode);
        // The pivot listener is added only when at least one coordinate is given; otherwise the
        // view keeps its current pivot, which by default is its centre.
        if(pivotX != null || pivotY != null)
        animator.addListener(new PivotAnimatorListener(pivotX, animFrame, pivotY));
        return animator;
    }

}
