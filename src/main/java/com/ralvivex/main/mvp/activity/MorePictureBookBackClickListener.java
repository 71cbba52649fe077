/*
 * Passes a debounced click to MorePictureBookActivity.onViewClicked, which decides what to do from
 * the view it receives.
 */
package com.ralvivex.main.mvp.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click of a bound view of MorePictureBookActivity, handed to its onViewClicked.
 */
final class MorePictureBookBackClickListener extends DebouncingOnClickListener {
    final MorePictureBookActivity_ViewBinding binding;
    final MorePictureBookActivity activity;

    MorePictureBookBackClickListener(MorePictureBookActivity_ViewBinding binding, MorePictureBookActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * DebouncingOnClickListener calls doClick only for clicks it lets through and drops rapid
     * repeats.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
