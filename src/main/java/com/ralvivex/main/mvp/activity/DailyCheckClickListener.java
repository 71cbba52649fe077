/*
 * On click, stops DailyCheckActivity from auto-playing and opens the lesson punch record screen
 * for its lessonId.
 */
package com.ralvivex.main.mvp.activity;

import android.view.View;

import com.ralvivex.main.app.Route;
import com.ralvivex.main.utils.ActivityStack;

class DailyCheckClickListener implements View.OnClickListener {
  final DailyCheckActivity activity;

  DailyCheckClickListener(DailyCheckActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    activity.shouldAutoPlay = false;
    // Both branches open the same screen. finishOnLeave only adds a call to
    // ActivityStack.finishAll before it.
    if (activity.finishOnLeave){
      ActivityStack.finishAll();
      Route.ToLessonPunchRecordActivity(activity,activity.lessonId,true);
    }else {
      Route.ToLessonPunchRecordActivity(activity,activity.lessonId,true);
    }
  }
}
