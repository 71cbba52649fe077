package com.ralvivex.main.mvp.activity;

import android.view.View;

import com.yanzhenjie.permission.b_2;
import com.yanzhenjie.permission.e.i;

final class RecordPermissionClickListener implements View.OnClickListener {
    final RecordActivity activity;
    @Override
    public final void onClick(final View view) {
        i permissionRequest1 = b_2.a(activity).a().a("android.permission.RECORD_AUDIO");
        permissionRequest1.a(new RecordAudioGrantedAction(this));
        permissionRequest1.b(new RecordAudioDeniedAction<>(this));
        permissionRequest1.start();
    }
    RecordPermissionClickListener(RecordActivity activity) {
        this.activity = activity;
    }
}
