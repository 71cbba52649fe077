/*
 * A tap on the bound view calls PrivacySettingActivity.onSettingClicked; which view was tapped is
 * not passed on.
 */
package com.ralvivex.main.mvp.activity;

import android.view.View;

final class SystemPermissionSettingClickListener implements View.OnClickListener {
    final PrivacySettingActivity activity;

    public final void onClick(View v) {
        this.activity.onSettingClicked();
    }

    SystemPermissionSettingClickListener(PrivacySettingActivity activity) {
        this.activity = activity;
    }
}
