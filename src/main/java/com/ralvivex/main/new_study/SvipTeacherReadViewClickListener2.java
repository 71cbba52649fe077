/*
 * Second debounced listener for SvipTeacherReadActivity; like the first it has no logic of its own
 * and forwards the clicked view to onViewClicked.
 */
package com.ralvivex.main.new_study;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SvipTeacherReadViewClickListener2 extends DebouncingOnClickListener {
  final SvipTeacherReadActivity_ViewBinding binding;

  final SvipTeacherReadActivity activity;

  SvipTeacherReadViewClickListener2(SvipTeacherReadActivity_ViewBinding binding,
      SvipTeacherReadActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
