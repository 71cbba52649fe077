/*
 * Permission callback for the aloud-reading screen that re-checks microphone access when invoked
 * and, if it is still denied, shows a short toast telling the user to enable recording in
 * settings.
 */
package com.ralvivex.main.new_study;

import android.Manifest;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ToastUtils;
import com.yanzhenjie.permission.Action;

import java.util.List;

class AloudRecordPermissionAction implements Action<List<String>> {
    final SvipAloudReadActivity activity;

    AloudRecordPermissionAction(SvipAloudReadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAction(List<String> strings) {
        // The list passed in is not read; the live permission state alone decides whether the
        // toast appears.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_DENIED) {
            ToastUtils.showShort("请前往设置界面开启录音权限");
        }
    }
}
