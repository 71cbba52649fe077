/*
 * Click handler that opens the news screen from the given MessageHintActivity, ignoring any click
 * that ClickThrottle.isRapidClick() reports as too close to the last one.
 */
package com.ralvivex.main.mvp.activity;

import android.view.View;

import com.ralvivex.main.app.Route;
import com.ralvivex.main.utils.ClickThrottle;

final class NewsClickListener implements View.OnClickListener {
    final MessageHintActivity activity;

    @Override
    public final void onClick(final View view) {
        if (ClickThrottle.isRapidClick()) {
            return;
        }
        Route.ToNewsActivity(activity);
    }

    NewsClickListener(final MessageHintActivity activity) {
        this.activity = activity;
    }
}
