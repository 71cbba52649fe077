/*
 * ButterKnife debouncing listener for the work details binding that passes the clicked view to the
 * activity's onViewClicked, dropping rapid repeat clicks first.
 */
package com.ralvivex.main.mvp.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WorkDetailsViewClickListener extends DebouncingOnClickListener {
    final WorkDetailsActivity_ViewBinding binding;
    final WorkDetailsActivity activity;
    WorkDetailsViewClickListener(WorkDetailsActivity_ViewBinding binding, WorkDetailsActivity activity){
        this.binding = binding;
        this.activity = activity;
    }
    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
