package com.ralvivex.main.mvp.activity;

import com.ralvivex.main.R;

class SettingErrorRunnable implements Runnable {
    final SettingRequestCallback2 holder;

    SettingErrorRunnable(SettingRequestCallback2 settingRequestCallback2) {
        this.holder = settingRequestCallback2;
    }

    @Override
    public void run() {
        this.holder.activity.showPositiveToast(this.holder.activity.getResources().getString(R.string.internet_error));
    }
}
