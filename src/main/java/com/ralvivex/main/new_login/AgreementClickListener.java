package com.ralvivex.main.new_login;

import android.view.View;

/**
 * Click handler on the login screens that opens the user agreement page.
 */
final class AgreementClickListener implements View.OnClickListener {
    final BaseLoginActivity activity;
    @Override
    public final void onClick(View view) {
        this.activity.openUserAgreement();
    }
    AgreementClickListener(BaseLoginActivity activity) {
        this.activity = activity;
    }
}
