/*
 * Debounced ButterKnife click handler for SvipAloudReadActivity that sends the tapped view to
 * onViewClicked, so every bound control goes through one method.
 */
package com.ralvivex.main.new_study;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SvipAloudReadClickListener extends DebouncingOnClickListener {
  final SvipAloudReadActivity_ViewBinding binding;

  final SvipAloudReadActivity activity;

  SvipAloudReadClickListener(SvipAloudReadActivity_ViewBinding binding,
      SvipAloudReadActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
