/*
 * Dialog button handler that finishes the equipment testing activity whatever button index it
 * gets, so any button it is attached to exits.
 */
package com.ralvivex.main.mvp.activity;

import android.content.DialogInterface;

class EquipmentExitDialogListener implements DialogInterface.OnClickListener {
    final EquipmentTestingActivity activity;

    EquipmentExitDialogListener(EquipmentTestingActivity equipmentTestingActivity) {
        this.activity = equipmentTestingActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        this.activity.finish();
    }
}
