/*
 * Confirm handler for the settings logout dialog. It dismisses the dialog first, then has
 * SettingActivity log out and clear data.
 */
package com.ralvivex.main.mvp.activity;

import android.app.Dialog;

import com.ralvivex.main.view.dialog.SmartDialog;

class SettingLogoutDialogListener implements SmartDialog.OnClickListener {
    final SettingActivity activity;

    SettingLogoutDialogListener(SettingActivity settingActivity) {
        this.activity = settingActivity;
    }

    @Override
    public void onClick(Dialog dialog) {
        dialog.dismiss();
        this.activity.logoutAndClearData();
    }
}
