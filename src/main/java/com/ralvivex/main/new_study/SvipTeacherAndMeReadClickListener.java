/*
 * Debounced ButterKnife click handler for SvipTeacherAndMeReadActivity; it ignores quick repeat
 * taps and passes the tapped view to onViewClicked, the single handler for its bound controls.
 */
package com.ralvivex.main.new_study;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SvipTeacherAndMeReadClickListener extends DebouncingOnClickListener {
  final SvipTeacherAndMeReadActivity_ViewBinding binding;

  final SvipTeacherAndMeReadActivity activity;

  SvipTeacherAndMeReadClickListener(SvipTeacherAndMeReadActivity_ViewBinding binding,
      SvipTeacherAndMeReadActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
