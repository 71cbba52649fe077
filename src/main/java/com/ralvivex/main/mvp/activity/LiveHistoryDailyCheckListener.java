/*
 * Click listener for the animated lesson card. It sends an analytics event, then opens the daily
 * check screen when the activity has an event id, and otherwise shows an error toast.
 */
package com.ralvivex.main.mvp.activity;

import android.view.View;

import com.ralvivex.main.app.Route;

final class LiveHistoryDailyCheckListener implements View.OnClickListener {
    final LiveHistoryActivity activity;

    LiveHistoryDailyCheckListener(LiveHistoryActivity liveHistoryActivity) {
        this.activity = liveHistoryActivity;
    }

    @Override
    public final void onClick(View view) {
        LiveHistoryActivity.sendUmengEvent(this.activity, "v3_lesson_animated_card");
        CharSequence eventId = this.activity.getEventId();
        // An empty event id blocks navigation. The id is fetched again for the route call, along
        // with the page name and total count.
        if (eventId.length() > 0) {
            Route.ToDailyCheckActivity(this.activity, this.activity.getEventId(), this.activity.getPageName(), this.activity.getTotalCount(), false);
        } else {
            LiveHistoryActivity.showErrorToast(this.activity, "");
        }
    }
}
