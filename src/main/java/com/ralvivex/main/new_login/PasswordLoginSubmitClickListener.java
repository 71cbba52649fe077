/*
 * Click listener that forwards each tap to submitPasswordLogin on the PasswordLoginActivity passed
 * to its constructor.
 */
package com.ralvivex.main.new_login;

import android.view.View;

final class PasswordLoginSubmitClickListener implements View.OnClickListener {
    final PasswordLoginActivity activity;

    @Override
    public final void onClick(View view) {
        this.activity.submitPasswordLogin();
    }

    PasswordLoginSubmitClickListener(PasswordLoginActivity activity) {
        this.activity = activity;
    }
}
