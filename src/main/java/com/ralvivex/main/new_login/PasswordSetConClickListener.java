/*
 * Click listener that calls togglePasswordVisibility on its PasswordSetActivity with the key con,
 * which selects the confirm-side toggle.
 */
package com.ralvivex.main.new_login;

import android.view.View;

final class PasswordSetConClickListener implements View.OnClickListener {
    final PasswordSetActivity activity;

    @Override
    public final void onClick(View view) {
        this.activity.togglePasswordVisibility("con");
    }

    PasswordSetConClickListener(PasswordSetActivity activity) {
        this.activity = activity;
    }
}
