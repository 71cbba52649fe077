/*
 * Holds the five views of one run of playRewardAnimation. RewardAnimator posts it 830 ms in, and
 * run() attaches an AlphaFadeOnClickListener so that a tap on the root fades and hides the
 * overlay. The listener and HideViewRunnable read these fields through their parent references.
 */
package com.ralvivex.main.utils;

import android.view.View;
import android.widget.ImageView;

final class FadeOutSetup implements Runnable {
    final View rootView;
    final View titleView;
    final ImageView iconView;
    final ImageView spinnerView;
    final View badgeView;
    FadeOutSetup(View rootView, View titleView, ImageView iconView, ImageView spinnerView, View badgeView) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.iconView = iconView;
        this.spinnerView = spinnerView;
        this.badgeView = badgeView;
    }

    @Override
    public void run() {
        this.rootView.setOnClickListener(new AlphaFadeOnClickListener(this));
    }
}
