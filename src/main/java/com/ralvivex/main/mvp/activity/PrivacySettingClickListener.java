package com.ralvivex.main.mvp.activity;

import android.view.View;

/**
 * Any click opens the app's system settings page; the clicked view is ignored.
 */
final class PrivacySettingClickListener implements View.OnClickListener {
    final PrivacySettingActivity activity;

    PrivacySettingClickListener(PrivacySettingActivity privacySettingActivity) {
        this.activity = privacySettingActivity;
    }

    @Override
    public final void onClick(View it) {
        this.activity.openAppSettings();
    }
}
