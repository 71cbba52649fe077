/*
 * Debounced click listener for the word-study screen: clicks that get past ButterKnife's debounce
 * are passed to the activity's onViewClicked along with the view.
 */
package com.ralvivex.main.new_study;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WordStudyDebounceClickListener extends DebouncingOnClickListener {
    final WordStudyActivity_ViewBinding binding;
    final WordStudyActivity activity;

    WordStudyDebounceClickListener(WordStudyActivity_ViewBinding binding, WordStudyActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Which control was hit is decided by the activity from the view argument.
        this.activity.onViewClicked(view);
    }
}
