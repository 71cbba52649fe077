/*
 * Close button for the privacy settings screen; finishing the activity is its only action.
 */
package com.ralvivex.main.mvp.activity;

import android.view.View;

final class PrivacySettingCloseClick implements View.OnClickListener {
    final PrivacySettingActivity activity;

    PrivacySettingCloseClick(PrivacySettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        activity.finish();
    }
}
