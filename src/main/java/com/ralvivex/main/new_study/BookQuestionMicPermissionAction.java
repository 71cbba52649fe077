/*
 * Permission callback for the question screen that re-checks microphone access when invoked and,
 * if it is still denied, shows a short toast asking the user to enable recording in settings.
 */
package com.ralvivex.main.new_study;

import android.Manifest;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ToastUtils;
import com.yanzhenjie.permission.Action;

import java.util.List;

class BookQuestionMicPermissionAction implements Action<List<String>> {
    final BookQuestionActivity activity;

    BookQuestionMicPermissionAction(BookQuestionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAction(List<String> strings) {
        // The incoming list is ignored; only the current permission state is consulted.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_DENIED) {
            ToastUtils.showShort("请前往设置界面开启录音权限");
        }
    }
}
