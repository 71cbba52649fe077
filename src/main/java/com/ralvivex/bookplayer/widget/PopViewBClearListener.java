/*
 * Listener that, when an animator ends or is cancelled, drops PopView's mainAnimator reference if
 * that field still points at the same animator.
 */
package com.ralvivex.bookplayer.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class PopViewBClearListener extends AnimatorListenerAdapter {
    PopViewBClearListener(PopView popView) {
        this.popView = popView;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // The reference check stops this from clearing a newer animator that was stored after this
        // one started.
        if (popView.mainAnimator == animation) {
            popView.mainAnimator = null;
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        if (popView.mainAnimator == animation) {
            popView.mainAnimator = null;
        }
    }
    final PopView popView;
}
