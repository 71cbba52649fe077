/*
 * Sets the target view's pivot when its animator starts, so the scaling grows from that point. A
 * null coordinate keeps the view's existing pivot on that axis. ScaleAnimators attaches this
 * listener.
 */
package com.jalmetro.common.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * * For动画
 * 本类描述: 设置View pivot
 */
final class PivotStartListener extends AnimatorListenerAdapter {
    final Float pivotX;
    final View target;
    final Float pivotY;

    PivotStartListener(Float pivotX, View target, Float pivotY) {
        this.pivotX = pivotX;
        this.target = target;
        this.pivotY = pivotY;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        if (pivotX != null) target.setPivotX(pivotX);
        if (pivotY != null) target.setPivotY(pivotY);
    }
}
