/*
 * Forwards debounced clicks to BookPreviewActivity.onViewClicked with the clicked view. Only the
 * first click in a quick burst gets through, because the Butter Knife base class filters the rest.
 */
package com.ralvivex.main.new_study;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BookPreviewViewClickListener2 extends DebouncingOnClickListener {
    final BookPreviewActivity_ViewBinding binding;
    final BookPreviewActivity activity;

    BookPreviewViewClickListener2(BookPreviewActivity_ViewBinding binding, BookPreviewActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
