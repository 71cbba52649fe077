/*
 * Click listener that empties the phone field of the SmsLoginActivity it holds. It looks up the
 * EditText by R.id.et_phone_num on every click.
 */
package com.ralvivex.main.new_login;

import android.view.View;
import com.ralvivex.main.R;
import android.widget.EditText;

final class SmsLoginPhoneClearClickListener implements View.OnClickListener {
    final SmsLoginActivity activity;

    @Override
    public final void onClick(View view) {
        ((EditText) this.activity.findViewById(R.id.et_phone_num)).setText("");
    }

    SmsLoginPhoneClearClickListener(SmsLoginActivity activity) {
        this.activity = activity;
    }
}
