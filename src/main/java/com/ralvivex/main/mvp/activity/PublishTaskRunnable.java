/*
 * Runs on the UI thread after a failed publish. It clears the pending flag, hides loading and
 * shows a toast saying the send failed.
 */
package com.ralvivex.main.mvp.activity;

final class PublishTaskRunnable implements Runnable {
    final PublishTaskCallback listener;

    @Override
    public final void run() {
        PublishTaskActivity.setPending(this.listener.activity, false);
        PublishTaskActivity.dismissLoading(this.listener.activity);
        PublishTaskActivity.showToast7(this.listener.activity, "发送失败");
    }

    PublishTaskRunnable(PublishTaskCallback callback) {
        this.listener = callback;
    }
}
