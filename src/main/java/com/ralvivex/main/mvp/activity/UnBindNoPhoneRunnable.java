/*
 * Shows a positive message, logs the user out through the activity, and then clears the cached
 * group data through GroupManagerHelper.
 */
package com.ralvivex.main.mvp.activity;

import com.ralvivex.main.chat.GroupManagerHelper;

final class UnBindNoPhoneRunnable implements Runnable {
    final UnBindResponseConsumer holder;

    UnBindNoPhoneRunnable(UnBindResponseConsumer unBindResponseConsumer) {
        this.holder = unBindResponseConsumer;
    }

    @Override
    public final void run() {
        UnBindNoPhoneActivity.showPositiveMessage(this.holder.activity, "");
        UnBindNoPhoneActivity.logoutStatic(this.holder.activity);
        GroupManagerHelper.resetGroupCache();
    }
}
