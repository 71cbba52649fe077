/*
 * Debounced ButterKnife click handler for ExercisesActivity that forwards the tapped view to
 * onViewClicked, so quick double taps reach that handler only once.
 */
package com.ralvivex.main.new_study;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ExercisesBackClickListener extends DebouncingOnClickListener {
  final ExercisesActivity_ViewBinding binding;

  final ExercisesActivity activity;

  ExercisesBackClickListener(ExercisesActivity_ViewBinding binding, ExercisesActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
