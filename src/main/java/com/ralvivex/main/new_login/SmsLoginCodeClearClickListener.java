/*
 * Click listener that empties the code field of the SmsLoginActivity it holds. It looks up the
 * EditText by R.id.et_code on every click.
 */
package com.ralvivex.main.new_login;

import android.view.View;
import com.ralvivex.main.R;
import android.widget.EditText;

final class SmsLoginCodeClearClickListener implements View.OnClickListener {
    final SmsLoginActivity activity;

    @Override
    public final void onClick(View view) {
        ((EditText) this.activity.findViewById(R.id.et_code)).setText("");
    }

    SmsLoginCodeClearClickListener(SmsLoginActivity activity) {
        this.activity = activity;
    }
}
