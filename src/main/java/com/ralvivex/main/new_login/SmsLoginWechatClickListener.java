/*
 * Click listener that forwards each tap to loginWithWechat on the SmsLoginActivity passed to its
 * constructor.
 */
package com.ralvivex.main.new_login;

import android.view.View;

final class SmsLoginWechatClickListener implements View.OnClickListener {
    final SmsLoginActivity activity;

    @Override
    public final void onClick(View view) {
        this.activity.loginWithWechat();
    }

    SmsLoginWechatClickListener(SmsLoginActivity activity) {
        this.activity = activity;
    }
}
