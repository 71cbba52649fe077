/*
 * Click handler on the homework detail screen that redraws the view with the activity's current
 * homework, passing true as the third argument.
 */
package com.ralvivex.main.mvp.activity;

import android.view.View;

import com.ralvivex.main.utils.ClickThrottle;

final class HomeWorkToggleClickListener implements View.OnClickListener {
    final HomeWorkDetailActivty activity;

    HomeWorkToggleClickListener(HomeWorkDetailActivty activity) {
        this.activity = activity;
    }

    @Override

    public final void onClick(View it) {
        // ClickThrottle drops taps that come too quickly after the previous one, so a double tap
        // refreshes only once.
        if (!ClickThrottle.isRapidClick()) {
            HomeWorkDetailActivty.refreshView(activity,HomeWorkDetailActivty.getHomeWork(activity), true);
        }
    }
}
