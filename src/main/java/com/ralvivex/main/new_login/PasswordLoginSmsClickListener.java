/*
 * Click listener that forwards each tap to openSmsLogin on the PasswordLoginActivity passed to its
 * constructor.
 */
package com.ralvivex.main.new_login;

import android.view.View;

final class PasswordLoginSmsClickListener implements View.OnClickListener {
    final PasswordLoginActivity activity;

    @Override
    public final void onClick(View view) {
        this.activity.openSmsLogin();
    }

    PasswordLoginSmsClickListener(PasswordLoginActivity activity) {
        this.activity = activity;
    }
}
