/*
 * Debounced ButterKnife click listener for the modify user info screen. The base class drops rapid
 * repeat clicks and passes each accepted one to doClick, which hands the clicked view to the
 * activity's onViewClicked.
 */
package com.ralvivex.main.mvp.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ModifyUserInfoClickListener extends DebouncingOnClickListener {
    final ModifyUserInfoActivity_ViewBinding binding;
    final ModifyUserInfoActivity activity;

    ModifyUserInfoClickListener(ModifyUserInfoActivity_ViewBinding modifyUserInfoActivity_ViewBinding, ModifyUserInfoActivity modifyUserInfoActivity) {
        super();
        this.binding = modifyUserInfoActivity_ViewBinding;
        this.activity = modifyUserInfoActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
