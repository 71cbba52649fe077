package com.ralvivex.main.mvp.activity;

class SettingFailureRunnable implements Runnable {
    final SettingResponseConsumer2 holder;

    SettingFailureRunnable(SettingResponseConsumer2 settingResponseConsumer2) {
        this.holder = settingResponseConsumer2;
    }

    @Override
    public void run() {
        this.holder.activity.showPositiveToast("");
    }
}
