package com.ralvivex.main.new_login;

import android.view.View;

/**
 * Click handler on the login screens that opens the privacy agreement page.
 */
final class SecretClickListener implements View.OnClickListener {
    final BaseLoginActivity activity;
    @Override
    public final void onClick(View view) {
        this.activity.openPrivacyAgreement();
    }
    SecretClickListener(BaseLoginActivity activity) {
        this.activity = activity;
    }
}
