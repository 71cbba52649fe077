/*
 * Debounced ButterKnife click listener for the work details screen. The base class filters quick
 * repeat clicks, and each accepted click's view goes to the activity's onViewClicked.
 */
package com.ralvivex.main.mvp.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WorkDetailsClickListener extends DebouncingOnClickListener {
    final WorkDetailsActivity_ViewBinding binding;
    final WorkDetailsActivity activity;

    WorkDetailsClickListener(WorkDetailsActivity_ViewBinding workDetailsActivity_ViewBinding, WorkDetailsActivity workDetailsActivity) {
        super();
        this.binding = workDetailsActivity_ViewBinding;
        this.activity = workDetailsActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
