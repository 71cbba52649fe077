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
        CharSequence eventId = LiveHistoryActivity.getEventId(this.activity);
        if (eventId.length() > 0) {
            Route.ToDailyCheckActivity(this.activity, LiveHistoryActivity.getEventId(this.activity), LiveHistoryActivity.getPageName(this.activity), LiveHistoryActivity.getTotalCount(this.activity), false);
        } else {
            LiveHistoryActivity.showErrorToast(this.activity, "");
        }
    }
}
