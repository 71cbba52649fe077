/*
 * Reacts to the record-audio permission result by checking that permission again. If it is denied,
 * a short toast asks the user to enable recording in the system settings.
 */
package com.ralvivex.main.new_study;

import android.Manifest;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ToastUtils;
import com.yanzhenjie.permission.Action;

import java.util.List;

/** 处理录音权限 */
class RecordAudioPermissionAction implements Action<List<String>> {

    private final SvipAloudReadActivity activity;

    RecordAudioPermissionAction(SvipAloudReadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAction(List<String> permissions) {
        // The prompt shows only if recording is still
        // not granted, whatever list arrives.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_DENIED) {
            ToastUtils.showShort("请前往设置界面开启录音权限");
        }
    }
}
