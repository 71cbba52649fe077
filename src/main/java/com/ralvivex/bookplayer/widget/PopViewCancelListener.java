/*
 * When the animator it listens to ends or is cancelled, it stops PopView's mainAnimator and
 * sideAnimator, clears both references and then calls finishAnimation. End and cancel run the same
 * steps.
 */
package com.ralvivex.bookplayer.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class PopViewCancelListener extends AnimatorListenerAdapter {
    PopViewCancelListener(PopView popView) {
        this.popView = popView;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        if (null != popView.mainAnimator) {
            popView.mainAnimator.cancel();
            popView.mainAnimator = null;
        }
        if (null != popView.sideAnimator) {
            popView.sideAnimator.cancel();
            popView.sideAnimator = null;
        }
        // This runs after both fields are null, so finishAnimation sees no animator left. Each
        // null check lets an animator that is already missing be skipped.
        popView.finishAnimation();
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        if (null != popView.mainAnimator) {
            popView.mainAnimator.cancel();
            popView.mainAnimator = null;
        }
        if (null != popView.sideAnimator) {
            popView.sideAnimator.cancel();
            popView.sideAnimator = null;
        }
        popView.finishAnimation();
    }
    final PopView popView;
}
