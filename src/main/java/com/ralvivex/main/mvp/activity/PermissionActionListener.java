/*
 * Permission action that ignores the permission list and starts recording on the record activity.
 * It does this on the calling thread, without posting to the UI thread.
 */
package com.ralvivex.main.mvp.activity;

import com.yanzhenjie.permission.Action;

import java.util.List;

final class PermissionActionListener<T> implements Action<List<String>> {
    final NormalRecordPermissionListener2 holder;

    PermissionActionListener(NormalRecordPermissionListener2 normalRecordPermissionListener2) {
        this.holder = normalRecordPermissionListener2;
    }

    @Override
    public final void onAction(List<String> list) {
        NormalRecordActivity.startRecording(this.holder.activity);
    }
}
