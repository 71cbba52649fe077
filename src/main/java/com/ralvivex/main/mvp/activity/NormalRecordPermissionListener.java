/*
 * Permission action that ignores the permission list it receives. It posts
 * NormalRecordDeniedRunnable to the record activity through runOnUiThread, so the toast is shown
 * on the UI thread.
 */
package com.ralvivex.main.mvp.activity;

import com.yanzhenjie.permission.Action;

import java.util.List;

final class NormalRecordPermissionListener<T> implements Action<List<String>> {
    final NormalRecordPermissionListener2 holder;

    NormalRecordPermissionListener(NormalRecordPermissionListener2 normalRecordPermissionListener2) {
        this.holder = normalRecordPermissionListener2;
    }

    @Override
    public final void onAction(List<String> list) {
        this.holder.activity.runOnUiThread(new NormalRecordDeniedRunnable(this));
    }
}
