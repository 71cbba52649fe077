/*
 * Runs 300 ms after a tap on the coin overlay, once the fade has finished.
 */
package com.ralvivex.main.utils;

import android.view.View;

class CoinHideRunnable implements Runnable {
    final CoinFadeOnClickListener parent;
    CoinHideRunnable(CoinFadeOnClickListener coinFadeOnClickListener) {
        this.parent = coinFadeOnClickListener;
    }

    @Override public void run() {
        // If the stored context is null, the dismiss callback does not fire and the root stays
        // visible.
        if (this.parent.parent.context != null) {
            this.parent.parent.coinDismissCallback.onCoinDismiss();
            this.parent.parent.rootView.setVisibility(View.GONE);
        }
    }
}
