/*
 * Collect button handler for the homework detail screen. It ignores rapid repeat taps and any tap
 * made before a share URL exists, then calls collectWork with the current work id and false.
 */
package com.ralvivex.main.mvp.activity;

import android.view.View;

import com.ralvivex.main.utils.ClickThrottle;

final class HomeWorkCollectClickListener implements View.OnClickListener {
    final HomeWorkDetailActivty activity;

    @Override
    public final void onClick(View view) {
        if (ClickThrottle.isRapidClick()) {
            return;
        }
        if (HomeWorkDetailActivty.getShareUrl(activity) == null) {
            return;
        }
        HomeWorkDetailActivty.collectWork(activity, HomeWorkDetailActivty.getWorkId(activity), false);
    }

    HomeWorkCollectClickListener(HomeWorkDetailActivty activity) {
        this.activity = activity;
    }
}
