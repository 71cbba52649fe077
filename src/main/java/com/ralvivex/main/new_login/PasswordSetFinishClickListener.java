/*
 * Click listener that closes the PasswordSetActivity it was built with, by calling finish on it.
 */
package com.ralvivex.main.new_login;

import android.view.View;

final class PasswordSetFinishClickListener implements View.OnClickListener {
    final PasswordSetActivity activity;

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }

    PasswordSetFinishClickListener(PasswordSetActivity activity) {
        this.activity = activity;
    }
}
