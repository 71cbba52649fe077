/*
 * Permission callback for the question screen that re-checks microphone access when invoked and,
 * if access is still denied, shows a short toast directing the user to the settings page.
 */
package com.ralvivex.main.new_study;

import android.Manifest;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ToastUtils;
import com.yanzhenjie.permission.Action;

import java.util.List;

class BookQuestionRecordPermissionAction implements Action<List<String>> {
    final BookQuestionActivity activity;

    BookQuestionRecordPermissionAction(BookQuestionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAction(List<String> strings) {
        // The list argument is not consulted; the decision rests on the current permission state.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_DENIED) {
            ToastUtils.showShort("请前往设置界面开启录音权限");
        }
    }
}
