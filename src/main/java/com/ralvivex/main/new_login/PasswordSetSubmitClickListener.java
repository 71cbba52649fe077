/*
 * Click listener that forwards each tap to submitPassword on the PasswordSetActivity passed to its
 * constructor.
 */
package com.ralvivex.main.new_login;

import android.view.View;

final class PasswordSetSubmitClickListener implements View.OnClickListener {
    final PasswordSetActivity activity;

    @Override
    public final void onClick(View view) {
        this.activity.submitPassword();
    }

    PasswordSetSubmitClickListener(PasswordSetActivity activity) {
        this.activity = activity;
    }
}
