/*
 * Click listener that forwards each tap to loginWithWechat on the PasswordLoginActivity passed to
 * its constructor.
 */
package com.ralvivex.main.new_login;

import android.view.View;

final class PasswordLoginWechatClickListener implements View.OnClickListener {
    final PasswordLoginActivity activity;

    @Override
    public final void onClick(View view) {
        this.activity.loginWithWechat();
    }

    PasswordLoginWechatClickListener(PasswordLoginActivity activity) {
        this.activity = activity;
    }
}
