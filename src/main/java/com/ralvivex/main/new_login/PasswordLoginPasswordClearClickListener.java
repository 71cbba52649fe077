package com.ralvivex.main.new_login;

import android.view.View;

/**
 * Click handler that clears the password field on the password login screen.
 */
final class PasswordLoginPasswordClearClickListener implements View.OnClickListener {
    final PasswordLoginActivity activity;

    @Override
    public final void onClick(View view) {
        this.activity.onPasswordClearClick();
    }

    PasswordLoginPasswordClearClickListener(PasswordLoginActivity activity) {
        this.activity = activity;
    }
}
