/*
 * Debounced click listener for the aloud-reading screen; each click allowed through the debounce
 * is forwarded to the activity's onViewClicked, which dispatches on the clicked view.
 */
package com.ralvivex.main.new_study;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SvipAloudDebounceClickListener extends DebouncingOnClickListener {
    final SvipAloudReadActivity_ViewBinding binding;
    final SvipAloudReadActivity activity;

    SvipAloudDebounceClickListener(SvipAloudReadActivity_ViewBinding binding, SvipAloudReadActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Only clicks accepted by the debounce reach this call.
        this.activity.onViewClicked(view);
    }
}
