/*
 * On click, sends the "v3_lesson_learn_report" event and then opens the class report screen with
 * the activity's current record count and total count.
 */
package com.ralvivex.main.mvp.activity;

import android.view.View;

import com.ralvivex.main.app.Route;

final class LiveHistoryReportListener implements View.OnClickListener {
  final LiveHistoryActivity activity;

  @Override
  public final void onClick(View view) {
    LiveHistoryActivity.sendUmengEvent(activity, "v3_lesson_learn_report");
    Route.ToClassReportActivity(activity, activity.getRecordCount(), activity.getTotalCount());
  }

  LiveHistoryReportListener(LiveHistoryActivity activity) {
    this.activity = activity;
  }
}
