/*
 * Click listener that also calls requestPhoneCode on its SmsLoginActivity, so a retry runs the
 * same request as the first attempt.
 */
package com.ralvivex.main.new_login;

import android.view.View;

final class SmsLoginPhoneCodeRetryClickListener implements View.OnClickListener {
    final SmsLoginActivity activity;

    @Override
    public final void onClick(View view) {
        this.activity.requestPhoneCode();
    }

    SmsLoginPhoneCodeRetryClickListener(SmsLoginActivity activity) {
        this.activity = activity;
    }
}
