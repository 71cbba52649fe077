/*
 * On click, resets the host activity's lesson state, opens a new every-day lesson screen with a
 * null argument, and then finishes the current screen.
 */
package com.ralvivex.main.mvp.activity;

import android.view.View;

import com.ralvivex.main.app.Route;

final class EveryDayLessonStartListener implements View.OnClickListener {
  final EveryDayLessonHost host;

  @Override
  public final void onClick(View view) {
    host.activity.resetLesson();
    Route.ToEveryDayLessonActivity(host.activity,null);
    host.activity.finish();
  }

  EveryDayLessonStartListener(EveryDayLessonHost host) {
    this.host = host;
  }
}
