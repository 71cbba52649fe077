/*
 * Click handler that moves on from the splash screen by asking the activity to navigate to its
 * next screen.
 */
package com.ralvivex.main.mvp.activity;

import android.view.View;

class SplashClickListener implements View.OnClickListener {
    final SplashActivity activity;
    SplashClickListener(SplashActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        activity.navigateNext();
    }
}
