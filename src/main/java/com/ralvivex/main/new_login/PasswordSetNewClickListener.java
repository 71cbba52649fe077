/*
 * Click listener that calls togglePasswordVisibility on its PasswordSetActivity with the key new,
 * which selects the new-password toggle.
 */
package com.ralvivex.main.new_login;

import android.view.View;

final class PasswordSetNewClickListener implements View.OnClickListener {
    final PasswordSetActivity activity;

    @Override
    public final void onClick(View view) {
        this.activity.togglePasswordVisibility("new");
    }

    PasswordSetNewClickListener(PasswordSetActivity activity) {
        this.activity = activity;
    }
}
