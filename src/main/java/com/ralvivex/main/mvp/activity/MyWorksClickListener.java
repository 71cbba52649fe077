/*
 * Debounced click listener from ButterKnife, so rapid repeat taps are dropped; each accepted click
 * is forwarded to MyWorksActivity.onViewClicked with the clicked view.
 */
package com.ralvivex.main.mvp.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyWorksClickListener extends DebouncingOnClickListener {
    final MyWorksActivity_ViewBinding binding;
    final MyWorksActivity activity;

    MyWorksClickListener(MyWorksActivity_ViewBinding binding, MyWorksActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
