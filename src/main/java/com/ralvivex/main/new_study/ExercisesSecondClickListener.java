/*
 * Passes a debounced click straight to ExercisesActivity.onViewClicked with the clicked view. The
 * activity switches on that view, so one handler method serves several controls.
 */
package com.ralvivex.main.new_study;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ExercisesSecondClickListener extends DebouncingOnClickListener {
  final ExercisesActivity_ViewBinding binding;
  final ExercisesActivity activity;

  ExercisesSecondClickListener(ExercisesActivity_ViewBinding binding, ExercisesActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
