/*
 * Confirm handler for the unbind dialog in SettingActivity that dismisses the dialog, then either
 * routes to the unbind-without-phone screen or calls the activity's unbind method.
 */
package com.ralvivex.main.mvp.activity;

import android.app.Dialog;

import com.ralvivex.main.app.Route;
import com.ralvivex.main.view.dialog.SmartDialog;

class UnbindConfirmListener implements SmartDialog.OnClickListener {
    final SettingActivity activity;

    UnbindConfirmListener(SettingActivity settingActivity) {
        this.activity = settingActivity;
    }

    @Override
    public void onClick(Dialog dialog) {
        dialog.dismiss();
        // A null or empty mobile number, or one containing 988, takes the no-phone route; any
        // other number unbinds in place.
        if (this.activity.userInfo.getMobileNo() == null || this.activity.userInfo.getMobileNo().equals("") || this.activity.userInfo.getMobileNo().contains("988")) {
            Route.ToUnBindNoPhoneActivity(this.activity);
        } else {
            this.activity.unbindWeChat();
        }
    }
}
