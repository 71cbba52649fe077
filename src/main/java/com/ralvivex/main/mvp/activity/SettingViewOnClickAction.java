/*
 * Follows the same path as SettingViewClickListener: the ButterKnife debouncing base ignores
 * clicks that arrive before it re-enables, and accepted clicks reach
 * SettingActivity.onViewClicked.
 */
package com.ralvivex.main.mvp.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SettingViewOnClickAction extends DebouncingOnClickListener {
    final SettingActivity_ViewBinding binding;
    final SettingActivity activity;

    SettingViewOnClickAction(SettingActivity_ViewBinding settingActivity_ViewBinding,
                         SettingActivity settingActivity) {
        this.binding = settingActivity_ViewBinding;
        this.activity = settingActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
