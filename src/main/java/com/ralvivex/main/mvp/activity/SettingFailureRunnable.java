/*
 * Shows a positive toast on the activity held by the unbind response consumer, and does nothing
 * else.
 */
package com.ralvivex.main.mvp.activity;

class SettingFailureRunnable implements Runnable {
    final UnbindWeChatResponseConsumer holder;

    SettingFailureRunnable(UnbindWeChatResponseConsumer settingResponseConsumer2) {
        this.holder = settingResponseConsumer2;
    }

    @Override
    public void run() {
        this.holder.activity.showPositiveToast("");
    }
}
