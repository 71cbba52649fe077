package com.ralvivex.main.mvp.activity;

class SettingSuccessRunnable implements Runnable {
    final SettingResponseConsumer2 holder;

    SettingSuccessRunnable(SettingResponseConsumer2 settingResponseConsumer2) {
        this.holder = settingResponseConsumer2;
    }

    @Override
    public void run() {
        this.holder.activity.showPositiveToast("");
        this.holder.activity.loadUserInfo();
    }
}
