/*
 * Passes each debounced click to BookStudyActivity.onViewClicked, handing over the view so the
 * activity can tell which control was tapped.
 */
package com.ralvivex.main.new_study;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BookStudyClickListener extends DebouncingOnClickListener {
  final BookStudyActivity target;
  final BookStudyActivity_ViewBinding binding;

  BookStudyClickListener(BookStudyActivity_ViewBinding binding, BookStudyActivity target) {
    this.binding = binding;
    this.target = target;
  }
  
  @Override
  public void doClick(View view) {
    target.onViewClicked(view);
  }
}
