/*
 * Click listener that closes the PasswordForgetActivity it was built with, by calling finish on
 * it.
 */
package com.ralvivex.main.new_login;

import android.view.View;

final class PasswordForgetFinishClickListener implements View.OnClickListener {
    final PasswordForgetActivity activity;

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }

    PasswordForgetFinishClickListener(PasswordForgetActivity activity) {
        this.activity = activity;
    }
}
