/*
 * Clears PopView's popAnimator when the animator that finished or was cancelled is the one still
 * stored there. Any other animator leaves the field alone.
 */
package com.ralvivex.bookplayer.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class PopViewDIdentityListener extends AnimatorListenerAdapter {
    PopViewDIdentityListener(PopView popView) {
        this.popView = popView;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // The match uses reference comparison, not equals.
        if (animation == popView.popAnimator) {
            popView.popAnimator = null;
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        if (animation == popView.popAnimator) {
            popView.popAnimator = null;
        }
    }
    final PopView popView;
}
