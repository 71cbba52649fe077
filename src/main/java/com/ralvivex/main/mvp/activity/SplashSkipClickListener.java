/*
 * Skip-button handler for the splash screen that sets isTimerDone and isResumed to true, finishes
 * the activity and then calls navigateNext to move on.
 */
package com.ralvivex.main.mvp.activity;

import android.view.View;

class SplashSkipClickListener implements View.OnClickListener {
    final SplashActivity activity;

    @Override
    public void onClick(View view) {
        this.activity.isTimerDone = true;
        this.activity.isResumed = true;
        this.activity.finish();
        this.activity.navigateNext();
    }

    SplashSkipClickListener(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }
}
