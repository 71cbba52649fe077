/*
 * Click handler on the record screen that requests audio recording permission at runtime on every
 * click, even when it is already held.
 */
package com.ralvivex.main.mvp.activity;

import android.view.View;

import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.runtime.PermissionRequest;

final class RecordPermissionClickListener implements View.OnClickListener {
    final RecordActivity activity;
    @Override
    public final void onClick(final View view) {
        PermissionRequest permissionRequest1 = AndPermission.with(activity).runtime().permission("android.permission.RECORD_AUDIO");
        // The outcome goes to grant and deny actions that hold this listener, and through it the
        // activity.
        permissionRequest1.onGranted(new RecordAudioGrantedAction(this));
        permissionRequest1.onDenied(new RecordAudioDeniedAction<>(this));
        permissionRequest1.start();
    }
    RecordPermissionClickListener(RecordActivity activity) {
        this.activity = activity;
    }
}
