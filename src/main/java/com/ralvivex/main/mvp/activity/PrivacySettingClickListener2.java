package com.ralvivex.main.mvp.activity;

import android.view.View;

final class PrivacySettingClickListener2 implements View.OnClickListener {
    final PrivacySettingActivity activity;

    public final void onClick(View v) {
        this.activity.onSettingClicked();
    }

    PrivacySettingClickListener2(PrivacySettingActivity activity) {
        this.activity = activity;
    }
}
