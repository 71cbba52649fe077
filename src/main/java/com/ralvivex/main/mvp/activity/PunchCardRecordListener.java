/*
 * Opens the record screen for the current book in "task" mode on click, but ignores rapid repeat
 * clicks, an activity that is already destroyed, and clicks while getLoading returns false.
 */
package com.ralvivex.main.mvp.activity;

import android.view.View;

import com.ralvivex.main.app.Route;
import com.ralvivex.main.utils.ClickThrottle;

final class PunchCardRecordListener implements View.OnClickListener {
  final PunchCardActivity activity;

  @Override
  public final void onClick(View view) {
    if (!ClickThrottle.isRapidClick()) {
      if (activity.isDestroyed()) {
        return;
      }
      // getLoading has to be true to navigate; the 0 and "task" arguments are fixed, while the
      // book, cover, level and difficulty values are read at click time.
      if (activity.getLoading()) {
        Route.ToRecordActivity(activity,activity.getBookId(), activity.getCoverUrl(), 0, "task",
                activity.getLevelId(), activity.getDifficultyId());
      }
    }
  }

  PunchCardRecordListener(PunchCardActivity activity) {
    this.activity = activity;
  }
}
