/*
 * Forwards each click that passes the base class's debouncing to
 * BookQuestionActivity.onViewClicked, along with the clicked view, so the activity can tell which
 * control fired.
 */
package com.ralvivex.main.new_study;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BookQuestionFirstClickListener extends DebouncingOnClickListener {
  final BookQuestionActivity_ViewBinding binding;
  final BookQuestionActivity activity;

  BookQuestionFirstClickListener(BookQuestionActivity_ViewBinding binding, BookQuestionActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
