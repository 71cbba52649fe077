/*
 * When an animator ends or is cancelled, clears PopView's popAnimator, but only if the field still
 * holds that same animator.
 */
package com.ralvivex.bookplayer.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class PopViewDClearListener extends AnimatorListenerAdapter {
    PopViewDClearListener(PopView popView) {
        this.popView = popView;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // An animator stored in popAnimator after this one started is left untouched.
        if (popView.popAnimator == animation) {
            popView.popAnimator = null;
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        if (popView.popAnimator == animation) {
            popView.popAnimator = null;
        }
    }
    final PopView popView;
}
