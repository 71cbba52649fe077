/*
 * Second Butter Knife debounced listener for the mine coin screen; like the first, it hands the
 * clicked view to onViewClicked.
 */
package com.ralvivex.main.mvp.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MineCoinBindingTap extends DebouncingOnClickListener {
    final MineCoinActivity_ViewBinding binding;
    final MineCoinActivity activity;

    MineCoinBindingTap(MineCoinActivity_ViewBinding binding, MineCoinActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
