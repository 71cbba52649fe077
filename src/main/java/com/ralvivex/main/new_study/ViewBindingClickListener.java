/*
 * Butter Knife click listener that forwards debounced clicks to
 * SvipFunnyStudyActivity.onViewClicked with the clicked view.
 */
package com.ralvivex.main.new_study;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ViewBindingClickListener extends DebouncingOnClickListener {
    final SvipFunnyStudyActivity activity;
    final SvipFunnyStudyActivity_ViewBinding binding;

    ViewBindingClickListener(SvipFunnyStudyActivity_ViewBinding binding, SvipFunnyStudyActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // DebouncingOnClickListener calls doClick only for clicks it lets through, so rapid repeat
        // taps are dropped before reaching the activity.
        activity.onViewClicked(view);
    }
}
