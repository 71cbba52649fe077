/*
 * Click listener that forwards each tap to verifyImageCode on the PasswordForgetActivity passed to
 * its constructor.
 */
package com.ralvivex.main.new_login;

import android.view.View;

final class PasswordForgetClickListener implements View.OnClickListener {
    final PasswordForgetActivity activity;

    @Override
    public final void onClick(View view) {
        this.activity.verifyImageCode();
    }

    PasswordForgetClickListener(PasswordForgetActivity activity) {
        this.activity = activity;
    }
}
