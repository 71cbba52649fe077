/*
 * Forwards a debounced click to BookQuestionActivity.onViewClicked and passes the clicked view
 * along unchanged. DebouncingOnClickListener drops rapid repeat clicks before doClick is reached.
 */
package com.ralvivex.main.new_study;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BookQuestionViewClickListener4 extends DebouncingOnClickListener {
    final BookQuestionActivity_ViewBinding binding;
    final BookQuestionActivity activity;

    BookQuestionViewClickListener4(BookQuestionActivity_ViewBinding b, BookQuestionActivity a) {
        binding = b;
        activity = a;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
