package com.ralvivex.main.mvp.activity;

import android.view.View;

import com.ralvivex.main.utils.ClickThrottle;
import com.yanzhenjie.permission.b_2;
import com.yanzhenjie.permission.e.i;

final class EveryDayLessonPermissionClickListener implements View.OnClickListener {
    final EveryDayLessonActivity activity;
    @Override
    public final void onClick(View it) {
        if (ClickThrottle.isRapidClick()) {
            return;
        }
        boolean hasRecordPermission = b_2.b(activity, "android.permission.CAMERA", "android.permission.RECORD_AUDIO", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");
        if (hasRecordPermission) {
            EveryDayLessonActivity.startRecording(activity);
        } else {
            i permissionRequest = b_2.a(activity).a().a("android.permission.CAMERA", "android.permission.RECORD_AUDIO", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");
            permissionRequest.b(new PermissionDeniedAction<>(this));
            permissionRequest.a(new PermissionGrantedAction(this));
            permissionRequest.start();
        }
    }
    EveryDayLessonPermissionClickListener(EveryDayLessonActivity activity) {
        this.activity = activity;
    }
}
