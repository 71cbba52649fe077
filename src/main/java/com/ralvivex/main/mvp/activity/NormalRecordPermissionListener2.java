/*
 * Click handler on the normal record screen that asks at runtime for the microphone permission and
 * routes the answer to a granted callback or a denied callback.
 */
package com.ralvivex.main.mvp.activity;

import android.view.View;

final class NormalRecordPermissionListener2 implements View.OnClickListener {

    final NormalRecordActivity activity;

    NormalRecordPermissionListener2(NormalRecordActivity normalRecordActivity) {
        this.activity = normalRecordActivity;
    }

    @Override
    public final void onClick(View view) {
        // request the microphone permission before recording
        com.yanzhenjie.permission.runtime.PermissionRequest request = com.yanzhenjie.permission.AndPermission.with(this.activity).runtime().permission("android.permission.RECORD_AUDIO");
        // Both callbacks get this listener, so they reach the activity through its activity field.
        request.onGranted(new PermissionActionListener(this));
        request.onDenied(new NormalRecordPermissionListener<>(this));
        // Nothing is asked until start runs, so both callbacks are registered before it.
        request.start();
    }
}
