/*
 * On click, moves the answer holder to the next page, or finishes the activity when the current
 * index is the last in the page list.
 */
package com.ralvivex.main.mvp.activity;

import android.view.View;

final class CourseAskNextListener implements View.OnClickListener {
  final CourseASKActivity.CourseAskAnswerHolder task;

  @Override
  public final void onClick(View view) {
    if (task.getAnswerIndex() == task.getActivity().getPageDataList().size() - 1) {
      task.getActivity().finish();
    } else {
      int count = task.getActivity().getPageDataList().size() - 1;
      int index = task.getAnswerIndex();
      // Only a non-negative index below the last position advances: with 5 pages and index 2, the
      // index becomes 3 and loadPage redraws. An empty list gives count -1, so nothing moves.
      if (index >= 0 && count > index) {
        task.setAnswerIndex(task.getAnswerIndex() + 1);
        task.loadPage();
      }
    }
  }

  CourseAskNextListener(CourseASKActivity.CourseAskAnswerHolder task) {
    this.task = task;
  }
}
