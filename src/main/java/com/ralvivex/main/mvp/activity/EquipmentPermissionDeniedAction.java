package com.ralvivex.main.mvp.activity;

import com.yanzhenjie.permission.Action;

import java.util.List;

class EquipmentPermissionDeniedAction implements Action<List<String>> {
    final EquipmentTestingActivity activity;

    EquipmentPermissionDeniedAction(EquipmentTestingActivity equipmentTestingActivity) {
        this.activity = equipmentTestingActivity;
    }

    @Override
    public void onAction(List<String> list) {
        // A permission was refused: the request is over and the screen explains that the check
        // cannot run.
        this.activity.requestingPermission = false;
        this.activity.showPermissionDialog();
    }
}
