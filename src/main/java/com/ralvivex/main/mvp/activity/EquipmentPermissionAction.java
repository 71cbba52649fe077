/*
 * Runs when the permission is granted and records in EquipmentTestingActivity that recording is
 * allowed, whatever the granted list holds.
 */
package com.ralvivex.main.mvp.activity;

import com.yanzhenjie.permission.Action;

import java.util.List;

class EquipmentPermissionAction implements Action<List<String>> {
  final EquipmentTestingActivity activity;

  EquipmentPermissionAction(
      EquipmentTestingActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onAction(List<String> permissions) {
    activity.hasRecordPermission = true;
  }
}
