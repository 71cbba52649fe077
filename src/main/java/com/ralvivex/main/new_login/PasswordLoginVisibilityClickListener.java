/*
 * Click listener that builds a new PasswordToggleListener for the held PasswordLoginActivity on
 * every click and hands it the same clicked view.
 */
package com.ralvivex.main.new_login;

import android.view.View;

final class PasswordLoginVisibilityClickListener implements View.OnClickListener {
    final PasswordLoginActivity activity;

    @Override
    public final void onClick(View view) {
        new PasswordToggleListener(this.activity).onClick(view);
    }

    PasswordLoginVisibilityClickListener(PasswordLoginActivity activity) {
        this.activity = activity;
    }
}
