package com.ralvivex.main.mvp.activity;

import android.view.View;

final class CourseAskNextListener implements View.OnClickListener {
  final CourseASKActivity.CourseAskTask task;

  @Override
  public final void onClick(View view) {
    // On the last question this closes the screen. For example, with 5 questions index 4 finishes,
    // and an empty list gives size - 1 = -1.
    if (CourseASKActivity.CourseAskTask.getIndex(task) == CourseASKActivity.getQuestions(task.activity).size() - 1) {
      task.activity.finish();
    } else {
      int count = CourseASKActivity.getQuestions(task.activity).size() - 1;
      int index = CourseASKActivity.CourseAskTask.getIndex(task);
      // Moves forward only while 0 <= index < size - 1. For example, with 5 questions indexes 0 to
      // 3 advance by one.
      if (index >= 0 && count > index) {
        CourseASKActivity.CourseAskTask.setIndex(task, CourseASKActivity.CourseAskTask.getIndex(task) + 1);
        task.loadPage();
      }
    }
  }

  CourseAskNextListener(CourseASKActivity.CourseAskTask task) {
    this.task = task;
  }
}
