package com.ralvivex.main.new_login;

import android.view.View;

/**
 * Click handler that clears the code field on the SMS login screen.
 */
final class SmsLoginCodeClearClickListener implements View.OnClickListener {
    final SmsLoginActivity activity;

    @Override
    public final void onClick(View view) {
        this.activity.onCodeClearClick();
    }

    SmsLoginCodeClearClickListener(SmsLoginActivity activity) {
        this.activity = activity;
    }
}
