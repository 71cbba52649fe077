/*
 * Closes the equipment testing screen on click by finishing the held activity; the clicked view is
 * ignored.
 */
package com.ralvivex.main.mvp.activity;

import android.view.View;

class EquipmentCloseListener implements View.OnClickListener {
    final EquipmentTestingActivity activity;

    EquipmentCloseListener(EquipmentTestingActivity equipmentTestingActivity) {
        this.activity = equipmentTestingActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.finish();
    }
}
