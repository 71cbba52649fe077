/*
 * Click listener that empties the phone field of the PasswordLoginActivity it holds. It looks up
 * the EditText by R.id.et_phone_num on every click instead of keeping a reference to it.
 */
package com.ralvivex.main.new_login;

import android.view.View;
import com.ralvivex.main.R;
import android.widget.EditText;

final class PasswordLoginPhoneClearClickListener implements View.OnClickListener {
    final PasswordLoginActivity activity;

    @Override
    public final void onClick(View view) {
        ((EditText) this.activity.findViewById(R.id.et_phone_num)).setText("");
    }

    PasswordLoginPhoneClearClickListener(PasswordLoginActivity activity) {
        this.activity = activity;
    }
}
