/*
 * Plain click listener that finishes SvipFollowReadActivity at once, with no debounce and no
 * confirmation step.
 */
package com.ralvivex.main.new_study;

import android.view.View;

class SvipFollowReadCloseClickListener implements View.OnClickListener {
  final SvipFollowReadActivity activity;

  SvipFollowReadCloseClickListener(SvipFollowReadActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    activity.finish();
  }
}
