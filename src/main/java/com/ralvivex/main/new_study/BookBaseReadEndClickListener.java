/*
 * Sends debounced clicks to BookBaseReadEndActivity.onViewClicked, where the clicked view decides
 * the action. The constructor's binding parameter is ignored; only the activity reference is
 * stored.
 */
package com.ralvivex.main.new_study;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BookBaseReadEndClickListener extends DebouncingOnClickListener {
    final BookBaseReadEndActivity activity;

    BookBaseReadEndClickListener(BookBaseReadEndActivity_ViewBinding binding, BookBaseReadEndActivity activity) {
    this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }

}
