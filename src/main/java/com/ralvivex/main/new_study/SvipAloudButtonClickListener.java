/*
 * Debounced click listener for the aloud-reading screen: a tap that gets through ButterKnife's
 * debounce is forwarded to the activity's onViewClicked with the view that was clicked.
 */
package com.ralvivex.main.new_study;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SvipAloudButtonClickListener extends DebouncingOnClickListener {
    final SvipAloudReadActivity_ViewBinding binding;
    final SvipAloudReadActivity activity;

    SvipAloudButtonClickListener(SvipAloudReadActivity_ViewBinding binding, SvipAloudReadActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The activity tells controls apart by the view passed in.
        this.activity.onViewClicked(view);
    }
}
