/*
 * ButterKnife debouncing click listener that passes each accepted click, with its view, on to
 * MineCoinActivity.onViewClicked.
 */
package com.ralvivex.main.mvp.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MineCoinClickListener extends DebouncingOnClickListener {
  final MineCoinActivity_ViewBinding binding;

  final MineCoinActivity activity;

  MineCoinClickListener(MineCoinActivity_ViewBinding binding, MineCoinActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
