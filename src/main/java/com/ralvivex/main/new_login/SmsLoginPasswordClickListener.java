package com.ralvivex.main.new_login;

import android.view.View;

/**
 * Click handler that switches from SMS login to password login.
 */
final class SmsLoginPasswordClickListener implements View.OnClickListener {
    final SmsLoginActivity activity;

    @Override
    public final void onClick(View view) {
        this.activity.onPasswordLoginClick();
    }

    SmsLoginPasswordClickListener(SmsLoginActivity activity) {
        this.activity = activity;
    }
}
