package com.ralvivex.bookplayer.widget;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

/**
 * A word that pops up over the animated page where it was touched: it grows in (main), rises a
 * little (side), then fades out (pop) and takes itself off the page.
 */
public class PopView extends TextView {
    Animator mainAnimator;
    Animator sideAnimator;
    Animator popAnimator;

    public PopView(Context context) {
        super(context);
        setTextColor(Color.WHITE);
        setShadowLayer(6f, 0f, 0f, Color.BLACK);
        setTextSize(28f);
        setGravity(Gravity.CENTER);
    }

    /** Shows the word at (x, y) of its parent and starts its animation. */
    public void pop(String word, float x, float y) {
        setText(word);
        setX(x);
        setY(y);
        setScaleX(0f);
        setScaleY(0f);

        mainAnimator = animatorSet(ObjectAnimator.ofFloat(this, "scaleX", 0f, 1f), ObjectAnimator.ofFloat(this, "scaleY", 0f, 1f), 300);
        mainAnimator.addListener(new PopViewBClearListener(this));

        sideAnimator = ObjectAnimator.ofFloat(this, "translationY", y, y - 60f);
        sideAnimator.setDuration(1200);
        sideAnimator.addListener(new PopViewDClearListener(this));

        popAnimator = ObjectAnimator.ofFloat(this, "alpha", 1f, 0f);
        popAnimator.setStartDelay(1200);
        popAnimator.setDuration(400);
        popAnimator.addListener(new PopViewDIdentityListener(this));
        popAnimator.addListener(new PopViewCancelListener(this));

        mainAnimator.start();
        sideAnimator.start();
        popAnimator.start();
    }

    private static Animator animatorSet(Animator a, Animator b, long duration) {
        AnimatorSet set = new AnimatorSet();
        set.playTogether(a, b);
        set.setDuration(duration);
        return set;
    }

    /** Stops what still runs and takes the word off the page. */
    public void finishAnimation() {
        if (mainAnimator != null) {
            mainAnimator.cancel();
            mainAnimator = null;
        }
        if (sideAnimator != null) {
            sideAnimator.cancel();
            sideAnimator = null;
        }
        if (popAnimator != null) {
            Animator animator = popAnimator;
            popAnimator = null;
            animator.cancel();
        }
        ViewParent parent = getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(this);
        }
    }
}
