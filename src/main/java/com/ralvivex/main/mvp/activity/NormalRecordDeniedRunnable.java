/*
 * Shows a negative toast saying the app has no recording permission. The record activity is
 * reached through the permission listener chain.
 */
package com.ralvivex.main.mvp.activity;

final class NormalRecordDeniedRunnable implements Runnable {
    final NormalRecordPermissionListener holder;

    NormalRecordDeniedRunnable(NormalRecordPermissionListener normalRecordPermissionListener) {
        this.holder = normalRecordPermissionListener;
    }

    @Override
    public final void run() {
        NormalRecordActivity.showNegativeToast(this.holder.holder.activity, "没有录音权限");
    }
}
