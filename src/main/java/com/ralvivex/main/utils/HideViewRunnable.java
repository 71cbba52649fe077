/*
 * Posted by AlphaFadeOnClickListener to run as the 300 ms fade ends. It sets the fade setup's root
 * view GONE.
 */
package com.ralvivex.main.utils;

import android.view.View;

class HideViewRunnable implements Runnable {
    final AlphaFadeOnClickListener parent;
    HideViewRunnable(AlphaFadeOnClickListener alphaFadeOnClickListener) {
        this.parent = alphaFadeOnClickListener;
    }

    @Override public void run() {
        this.parent.parent.rootView.setVisibility(View.GONE);
    }
}
