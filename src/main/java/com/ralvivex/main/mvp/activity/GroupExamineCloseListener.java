/*
 * Click handler that finishes the group examine activity; the clicked view itself is not used.
 */
package com.ralvivex.main.mvp.activity;

import android.view.View;

final class GroupExamineCloseListener implements View.OnClickListener {
  final GroupExamineJoinerActivity activity;

  @Override
  public final void onClick(View view) {
    activity.finish();
  }

  GroupExamineCloseListener(GroupExamineJoinerActivity activity) {
    this.activity = activity;
  }
}
