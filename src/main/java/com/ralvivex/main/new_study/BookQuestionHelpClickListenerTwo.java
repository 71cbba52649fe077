/*
 * A second debounced forwarder into BookQuestionHelpActivity.onViewClicked, used for another bound
 * view. Only the activity reference is kept from the constructor arguments.
 */
package com.ralvivex.main.new_study;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BookQuestionHelpClickListenerTwo extends DebouncingOnClickListener {
    final BookQuestionHelpActivity activity;

    BookQuestionHelpClickListenerTwo(BookQuestionHelpActivity_ViewBinding binding, BookQuestionHelpActivity activity) {
    this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }

}
