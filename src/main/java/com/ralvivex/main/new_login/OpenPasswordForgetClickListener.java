/*
 * Click listener that opens PasswordForgetActivity from the PasswordLoginActivity it holds, using
 * an explicit Intent.
 */
package com.ralvivex.main.new_login;

import android.content.Intent;
import android.view.View;

final class OpenPasswordForgetClickListener implements View.OnClickListener {
    final PasswordLoginActivity activity;

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent();
        new PasswordForgetActivity();
        // setClass names the target activity by class, so the start does not depend on any intent
        // filter.
        intent.setClass(this.activity, PasswordForgetActivity.class);
        this.activity.startActivity(intent);
    }

    OpenPasswordForgetClickListener(PasswordLoginActivity activity) {
        this.activity = activity;
    }
}
