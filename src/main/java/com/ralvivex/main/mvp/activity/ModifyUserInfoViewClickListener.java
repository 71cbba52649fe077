/*
 * ButterKnife debouncing listener that forwards a click on a bound view, with that view, to the
 * modify-user-info activity's onViewClicked, dropping rapid repeat clicks first.
 */
package com.ralvivex.main.mvp.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ModifyUserInfoViewClickListener extends DebouncingOnClickListener {
    final ModifyUserInfoActivity_ViewBinding binding;
    final ModifyUserInfoActivity activity;
    ModifyUserInfoViewClickListener(ModifyUserInfoActivity_ViewBinding binding, ModifyUserInfoActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }
    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
