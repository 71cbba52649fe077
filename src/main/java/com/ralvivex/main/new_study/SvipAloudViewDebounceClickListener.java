/*
 * Debounced click listener for the aloud-reading screen; clicks passing ButterKnife's debounce go
 * to the activity's onViewClicked along with the view that was tapped.
 */
package com.ralvivex.main.new_study;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SvipAloudViewDebounceClickListener extends DebouncingOnClickListener {
    final SvipAloudReadActivity_ViewBinding binding;
    final SvipAloudReadActivity activity;

    SvipAloudViewDebounceClickListener(SvipAloudReadActivity_ViewBinding binding, SvipAloudReadActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The activity decides what to do from the view argument.
        this.activity.onViewClicked(view);
    }
}
