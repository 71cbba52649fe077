/*
 * Rechecks the record audio permission when a permission request callback fires and shows a short
 * toast prompt if the permission is still denied.
 */
package com.ralvivex.main.new_study;

import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.yanzhenjie.permission.Action;

import java.util.List;

/**
 * WordStudyRecordClickListener registers this class as the request's onGranted callback.
 */
class RecordPermissionDeniedListener implements Action<List<String>> {
    final WordStudyRecordClickListener owner;

    RecordPermissionDeniedListener(WordStudyRecordClickListener o) {
        owner = o;
    }

    @Override
    public void onAction(List<String> permissions) {
        // The callback's permission list is ignored, and the live permission state alone decides
        // whether the toast appears.
        int permissionState = ContextCompat.checkSelfPermission(owner.activity, android.Manifest.permission.RECORD_AUDIO);
        // The prompt is passed to ToastUtils.showShort only when the permission is still denied.
        if (permissionState == PackageManager.PERMISSION_DENIED) {
            com.blankj.utilcode.util.ToastUtils.showShort("请前往设置界面开启录音权限");
        }
    }
}
