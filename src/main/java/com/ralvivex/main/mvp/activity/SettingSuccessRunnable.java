/*
 * Shows a positive toast, then reloads the user info, so the activity's user data is fetched again
 * once this task runs.
 */
package com.ralvivex.main.mvp.activity;

class SettingSuccessRunnable implements Runnable {
    final UnbindWeChatResponseConsumer holder;

    SettingSuccessRunnable(UnbindWeChatResponseConsumer settingResponseConsumer2) {
        this.holder = settingResponseConsumer2;
    }

    @Override
    public void run() {
        this.holder.activity.showPositiveToast("");
        this.holder.activity.loadUserInfo();
    }
}
