/*
 * Click listener that forwards each tap to requestSmsCode on the BindPhoneActivity passed to its
 * constructor.
 */
package com.ralvivex.main.new_login;

import android.view.View;

final class BindPhoneSmsCodeClickListener implements View.OnClickListener {
    final BindPhoneActivity activity;

    @Override
    public final void onClick(View view) {
        this.activity.requestSmsCode();
    }

    BindPhoneSmsCodeClickListener(BindPhoneActivity activity) {
        this.activity = activity;
    }
}
