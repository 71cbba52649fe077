/*
 * Second debounced ButterKnife click listener on the work details screen. Clicks passing the base
 * class's repeat filter are handed, with their view, to the activity's onViewClicked.
 */
package com.ralvivex.main.mvp.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WorkDetailsClickListener2 extends DebouncingOnClickListener {
    final WorkDetailsActivity_ViewBinding binding;
    final WorkDetailsActivity activity;

    WorkDetailsClickListener2(WorkDetailsActivity_ViewBinding workDetailsActivity_ViewBinding, WorkDetailsActivity workDetailsActivity) {
        super();
        this.binding = workDetailsActivity_ViewBinding;
        this.activity = workDetailsActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
