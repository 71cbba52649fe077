/*
 * Butter Knife debouncing listener for the recommend screen: the base class drops clicks that come
 * too soon after the last one, and doClick passes the clicked view to onViewClicked.
 */
package com.ralvivex.main.mvp.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RecommendDebounceClickListener extends DebouncingOnClickListener {
    final RecommendActivity_ViewBinding binding;
    final RecommendActivity activity;

    RecommendDebounceClickListener(RecommendActivity_ViewBinding viewBinding, RecommendActivity activity) {
        this.binding = viewBinding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        activity.onViewClicked(p0);
    }
}
