package com.ralvivex.main.new_login;

import android.view.View;

/**
 * Click handler that clears the phone field on the SMS login screen.
 */
final class SmsLoginPhoneClearClickListener implements View.OnClickListener {
    final SmsLoginActivity activity;

    @Override
    public final void onClick(View view) {
        this.activity.onPhoneClearClick();
    }

    SmsLoginPhoneClearClickListener(SmsLoginActivity activity) {
        this.activity = activity;
    }
}
