package com.ralvivex.main.mvp.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NewMyCollectBackClickListener extends DebouncingOnClickListener {
    final NewMyCollectActivity_ViewBinding binding;
    final NewMyCollectActivity activity;
    NewMyCollectBackClickListener(NewMyCollectActivity_ViewBinding binding, NewMyCollectActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }
    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
