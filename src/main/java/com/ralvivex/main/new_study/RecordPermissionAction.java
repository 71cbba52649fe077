/*
 * Checks the audio recording permission after a permission request. If it is still denied, a toast
 * points the user to the system settings to turn it on; if it is granted, nothing happens.
 */
package com.ralvivex.main.new_study;

import android.content.pm.PackageManager;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ToastUtils;
import com.yanzhenjie.permission.Action;

import java.util.List;

class RecordPermissionAction implements Action<List<String>> {
    final SvipFollowReadActivity activity;

    RecordPermissionAction(SvipFollowReadActivity svipFollowReadActivity) {
        this.activity = svipFollowReadActivity;
    }

    @Override
    public void onAction(List<String> list) {
        // The list is ignored and the live permission state is rechecked.
        if (ContextCompat.checkSelfPermission(this.activity, "android.permission.RECORD_AUDIO") == PackageManager.PERMISSION_DENIED) {
            ToastUtils.showShort("请前往设置界面开启录音权限");
        }
    }
}
