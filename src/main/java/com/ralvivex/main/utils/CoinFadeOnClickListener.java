/*
 * Click handler for the coin variant of the reward overlay. On a tap it fades the alpha of the
 * five views held by CoinFadeSetup from 1 to 0 together over 300 ms. It then posts
 * CoinHideRunnable after those same 300 ms, which notifies the dismiss listener and hides the
 * root.
 */
package com.ralvivex.main.utils;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

class CoinFadeOnClickListener implements View.OnClickListener {
    final CoinFadeSetup parent;
    CoinFadeOnClickListener(CoinFadeSetup coinFadeSetup) {
        this.parent = coinFadeSetup;
    }

    @Override public void onClick(View view) {
        AnimatorSet set = new AnimatorSet();
        set.playTogether(
                ObjectAnimator.ofFloat(this.parent.titleView, "alpha", 1.0F, 0.0F),
                ObjectAnimator.ofFloat(this.parent.rootView, "alpha", 1.0F, 0.0F),
                ObjectAnimator.ofFloat(this.parent.iconView, "alpha", 1.0F, 0.0F),
                ObjectAnimator.ofFloat(this.parent.spinnerView, "alpha", 1.0F, 0.0F),
                ObjectAnimator.ofFloat(this.parent.badgeView, "alpha", 1.0F, 0.0F));
        set.setDuration(300);
        set.start();
        this.parent.rootView.postDelayed(new CoinHideRunnable(this), 300);
    }
}
