/*
 * Second debounced ButterKnife listener for BookQuestionActivity; like its siblings it forwards
 * the tapped view to onViewClicked rather than holding any logic of its own.
 */
package com.ralvivex.main.new_study;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BookQuestionViewClickListener2 extends DebouncingOnClickListener {
  final BookQuestionActivity_ViewBinding binding;

  final BookQuestionActivity activity;

  BookQuestionViewClickListener2(BookQuestionActivity_ViewBinding binding,
      BookQuestionActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
