/*
 * Holds the views, context and dismiss listener for one run of playRewardAnimationWithCallback.
 * RewardAnimator posts it 830 ms after the start, and run() makes the root view tap-to-dismiss
 * with a CoinFadeOnClickListener. That listener and CoinHideRunnable later read these fields
 * through their parent references, so these fields are the shared state of one animation run.
 */
package com.ralvivex.main.utils;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.ralvivex.main.callback.CoinDismissListener;

final class CoinFadeSetup implements Runnable {
    final View rootView;
    final View titleView;
    final ImageView iconView;
    final ImageView spinnerView;
    final View badgeView;
    final Context context;
    final CoinDismissListener coinDismissCallback;
    CoinFadeSetup(View rootView, View titleView, ImageView iconView, ImageView spinnerView,
                  View badgeView, Context context, CoinDismissListener coinDismissCallback) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.iconView = iconView;
        this.spinnerView = spinnerView;
        this.badgeView = badgeView;
        this.context = context;
        this.coinDismissCallback = coinDismissCallback;
    }

    @Override
    public void run() {
        // The fade can only be started by a tap once this has run, 830 ms into the animation.
        this.rootView.setOnClickListener(new CoinFadeOnClickListener(this));
    }
}
