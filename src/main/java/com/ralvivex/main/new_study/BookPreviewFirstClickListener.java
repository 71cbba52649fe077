/*
 * Butter Knife debouncing listener: once the debounce lets a click through, it forwards it with
 * the tapped view to the activity's onViewClicked, so one method can branch on the view id.
 */
package com.ralvivex.main.new_study;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BookPreviewFirstClickListener extends DebouncingOnClickListener {
  final BookPreviewActivity target;
  final BookPreviewActivity_ViewBinding binding;

  BookPreviewFirstClickListener(BookPreviewActivity_ViewBinding binding, BookPreviewActivity target) {
    this.binding = binding;
    this.target = target;
  }
  
  @Override
  public void doClick(View view) {
    target.onViewClicked(view);
  }
}
