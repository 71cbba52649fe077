package com.ralvivex.main.new_login;

import android.view.View;

/**
 * Click handler on the login screens that opens customer service for login help.
 */
final class LoginHelpClickListener implements View.OnClickListener {
    final BaseLoginActivity activity;
    @Override
    public final void onClick(View view) {
        this.activity.openCustomerService();
    }
    LoginHelpClickListener(BaseLoginActivity activity) {
        this.activity = activity;
    }
}
