/*
 * Another ButterKnife debouncing listener for the collection screen; it forwards the clicked view
 * to the same onViewClicked handler on the activity.
 */
package com.ralvivex.main.mvp.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NewMyCollectViewClickListener extends DebouncingOnClickListener {
    final MyCollectionActivity_ViewBinding binding;
    final MyCollectionActivity activity;
    NewMyCollectViewClickListener(MyCollectionActivity_ViewBinding binding, MyCollectionActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }
    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
