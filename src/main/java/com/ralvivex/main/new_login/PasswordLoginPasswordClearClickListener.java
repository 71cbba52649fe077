/*
 * Click listener that empties the password field of the PasswordLoginActivity it holds. It looks
 * up the EditText by R.id.et_password on every click instead of keeping a reference to it.
 */
package com.ralvivex.main.new_login;

import android.view.View;
import com.ralvivex.main.R;
import android.widget.EditText;

final class PasswordLoginPasswordClearClickListener implements View.OnClickListener {
    final PasswordLoginActivity activity;

    @Override
    public final void onClick(View view) {
        ((EditText) this.activity.findViewById(R.id.et_password)).setText("");
    }

    PasswordLoginPasswordClearClickListener(PasswordLoginActivity activity) {
        this.activity = activity;
    }
}
