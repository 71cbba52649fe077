/*
 * Passes debounced clicks from the question help screen to its onViewClicked handler. The binding
 * argument from the generated view binding is accepted but not stored.
 */
package com.ralvivex.main.new_study;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BookQuestionHelpClickListener extends DebouncingOnClickListener {
    final BookQuestionHelpActivity activity;

    BookQuestionHelpClickListener(BookQuestionHelpActivity_ViewBinding binding, BookQuestionHelpActivity activity) {
    this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }

}
