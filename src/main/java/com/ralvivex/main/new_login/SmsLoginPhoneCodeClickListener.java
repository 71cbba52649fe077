/*
 * Click listener that forwards each tap to requestPhoneCode on the SmsLoginActivity passed to its
 * constructor.
 */
package com.ralvivex.main.new_login;

import android.view.View;

final class SmsLoginPhoneCodeClickListener implements View.OnClickListener {
    final SmsLoginActivity activity;

    @Override
    public final void onClick(View view) {
        this.activity.requestPhoneCode();
    }

    SmsLoginPhoneCodeClickListener(SmsLoginActivity activity) {
        this.activity = activity;
    }
}
