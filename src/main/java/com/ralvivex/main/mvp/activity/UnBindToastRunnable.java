/*
 * Shows a positive message on the unbind activity and nothing else. It skips the logout and cache
 * reset that UnBindNoPhoneRunnable performs.
 */
package com.ralvivex.main.mvp.activity;

final class UnBindToastRunnable implements Runnable {
    final UnBindResponseConsumer holder;

    UnBindToastRunnable(UnBindResponseConsumer unBindResponseConsumer) {
        this.holder = unBindResponseConsumer;
    }

    @Override
    public final void run() {
        UnBindNoPhoneActivity.showPositiveMessage(this.holder.activity, "");
    }
}
