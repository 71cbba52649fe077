/*
 * ButterKnife debouncing click listener that passes each accepted click to
 * SettingActivity.onViewClicked with the clicked view; the base class drops rapid repeat clicks
 * before doClick runs.
 */
package com.ralvivex.main.mvp.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SettingViewClickListener extends DebouncingOnClickListener {
    final SettingActivity_ViewBinding binding;
    final SettingActivity activity;

    SettingViewClickListener(SettingActivity_ViewBinding settingActivity_ViewBinding,
                         SettingActivity settingActivity) {
        this.binding = settingActivity_ViewBinding;
        this.activity = settingActivity;
    }

    @Override
    public void doClick(View v) {
        this.activity.onViewClicked(v);
    }
}
