/*
 * Click listener that forwards each tap to loginWithSmsCode on the SmsLoginActivity passed to its
 * constructor.
 */
package com.ralvivex.main.new_login;

import android.view.View;

final class SmsLoginSubmitClickListener implements View.OnClickListener {
    final SmsLoginActivity activity;

    @Override
    public final void onClick(View view) {
        this.activity.loginWithSmsCode();
    }

    SmsLoginSubmitClickListener(SmsLoginActivity activity) {
        this.activity = activity;
    }
}
