/*
 * A click handler for a settings-screen view, with repeat taps filtered out by
 * DebouncingOnClickListener. Each tap that gets through passes the tapped view to
 * SettingActivity.onViewClicked.
 */
package com.ralvivex.main.mvp.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SettingTeenagerClickListener extends DebouncingOnClickListener {
    final SettingActivity_ViewBinding binding;
    final SettingActivity activity;
    SettingTeenagerClickListener(SettingActivity_ViewBinding binding, SettingActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }
    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
