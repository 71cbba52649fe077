/*
 * Action run by the permission library with the requested permission names. It ignores that list,
 * re-checks RECORD_AUDIO through ContextCompat, and shows a short toast only while the permission
 * is still denied.
 */
package com.ralvivex.main.new_study;

import android.content.pm.PackageManager;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ToastUtils;
import com.yanzhenjie.permission.Action;

import java.util.List;

class SvipFollowReadRecordPermissionCallback implements Action<List<String>> {
  final SvipFollowReadActivity activity;

  SvipFollowReadRecordPermissionCallback(SvipFollowReadActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onAction(List<String> data) {
    if (ContextCompat.checkSelfPermission(activity, android.Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_DENIED) {
      ToastUtils.showShort("请前往设置界面开启录音权限");
    }

  }
}
