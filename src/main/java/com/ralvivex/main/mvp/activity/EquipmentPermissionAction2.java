package com.ralvivex.main.mvp.activity;

import com.yanzhenjie.permission.Action;

import java.util.List;

class EquipmentPermissionAction2 implements Action<List<String>> {
    final EquipmentTestingActivity activity;

    EquipmentPermissionAction2(EquipmentTestingActivity equipmentTestingActivity) {
        this.activity = equipmentTestingActivity;
    }

    @Override
    public void onAction(List<String> list) {
        // The requesting flag is cleared before startTesting runs, so the test sees no pending
        // request.
        this.activity.requestingPermission = false;
        this.activity.startTesting();
    }
}
