/*
 * Click handler that closes the learning report screen and opens the banner screen with the stored
 * title, an empty second argument, false and zero.
 */
package com.ralvivex.main.mvp.activity;

import android.view.View;

import com.ralvivex.main.app.Route;

final class LearningReportBannerClickListener implements View.OnClickListener {
    final LearningReportActivity activity;
    final String title;

    @Override
    public final void onClick(View view) {
        // finish comes first, yet the activity still serves as the context for the route call that
        // follows.
        this.activity.finish();
        Route.ToBannerActivity(this.activity, this.title, "", false, 0);
    }

    LearningReportBannerClickListener(LearningReportActivity learningReportActivity, String str) {
        this.activity = learningReportActivity;
        this.title = str;
    }
}
