/*
 * Click listener that forwards each tap to requestSmsCodeWithImgCode on the SmsLoginActivity
 * passed to its constructor.
 */
package com.ralvivex.main.new_login;

import android.view.View;

final class SmsLoginImgCodeClickListener implements View.OnClickListener {
    final SmsLoginActivity activity;

    @Override
    public final void onClick(View view) {
        this.activity.requestSmsCodeWithImgCode();
    }

    SmsLoginImgCodeClickListener(SmsLoginActivity activity) {
        this.activity = activity;
    }
}
