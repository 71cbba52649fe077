package com.ralvivex.main.new_login;

import android.view.View;

/**
 * Click handler that clears the phone field on the password login screen.
 */
final class PasswordLoginPhoneClearClickListener implements View.OnClickListener {
    final PasswordLoginActivity activity;

    @Override
    public final void onClick(View view) {
        this.activity.onPhoneClearClick();
    }

    PasswordLoginPhoneClearClickListener(PasswordLoginActivity activity) {
        this.activity = activity;
    }
}
