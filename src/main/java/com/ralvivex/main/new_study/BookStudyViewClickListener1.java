/*
 * Passes each debounced click to BookStudyActivity.onViewClicked together with the view. The
 * activity decides what to do from which view was tapped. Rapid repeats are filtered by the Butter
 * Knife base class.
 */
package com.ralvivex.main.new_study;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BookStudyViewClickListener1 extends DebouncingOnClickListener {
    final BookStudyActivity_ViewBinding binding;
    final BookStudyActivity activity;

    BookStudyViewClickListener1(BookStudyActivity_ViewBinding binding, BookStudyActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
