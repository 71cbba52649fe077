/*
 * Click handler on the daily-lesson screen that starts recording once camera, audio, and
 * external-storage read and write permissions are all held. Rapid repeat clicks are dropped first.
 * If any permission is missing, it requests all four at runtime, and the grant action starts
 * recording.
 */
package com.ralvivex.main.mvp.activity;

import android.view.View;

import com.ralvivex.main.utils.ClickThrottle;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.runtime.PermissionRequest;

final class EveryDayLessonPermissionClickListener implements View.OnClickListener {
    final EveryDayLessonActivity activity;
    @Override
    public final void onClick(View it) {
        if (ClickThrottle.isRapidClick()) {
            return;
        }
        // The same four permissions are requested below; keep both lists in step so that a grant
        // always satisfies this check on the next click.
        boolean hasRecordPermission = AndPermission.hasPermissions(activity, "android.permission.CAMERA", "android.permission.RECORD_AUDIO", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");
        if (hasRecordPermission) {
            EveryDayLessonActivity.startRecording(activity);
        } else {
            PermissionRequest permissionRequest = AndPermission.with(activity).runtime().permission("android.permission.CAMERA", "android.permission.RECORD_AUDIO", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");
            permissionRequest.onDenied(new PermissionDeniedHandler(this));
            // Both handlers are attached before start(), since the request reports its outcome
            // only through them.
            permissionRequest.onGranted(new PermissionGrantedAction(this));
            permissionRequest.start();
        }
    }
    EveryDayLessonPermissionClickListener(EveryDayLessonActivity activity) {
        this.activity = activity;
    }
}
