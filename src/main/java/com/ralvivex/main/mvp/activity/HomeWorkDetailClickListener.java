/*
 * A click on the homework detail screen starts the activity's current homework, passing false as
 * the last argument.
 */
package com.ralvivex.main.mvp.activity;

import android.view.View;

import com.ralvivex.main.utils.ClickThrottle;

final class HomeWorkDetailClickListener implements View.OnClickListener {
    final HomeWorkDetailActivty activity;

    HomeWorkDetailClickListener(HomeWorkDetailActivty homeWorkDetailActivty) {
        this.activity = homeWorkDetailActivty;
    }

    @Override
    public final void onClick(View it) {
        // Rapid repeat clicks are ignored, so one burst of taps starts the homework only once.
        if (!ClickThrottle.isRapidClick()) {
            HomeWorkDetailActivty.startHomeWork(this.activity, HomeWorkDetailActivty.getHomeWork(this.activity), false);
        }
    }
}
