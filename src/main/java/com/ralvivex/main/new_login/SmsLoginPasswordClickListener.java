/*
 * Click listener that sends each tap to Route.ToLoginActivity, a static route call that takes no
 * activity argument.
 */
package com.ralvivex.main.new_login;

import android.view.View;
import com.ralvivex.main.app.Route;

final class SmsLoginPasswordClickListener implements View.OnClickListener {
    final SmsLoginActivity activity;

    @Override
    public final void onClick(View view) {
        Route.ToLoginActivity();
    }

    SmsLoginPasswordClickListener(SmsLoginActivity activity) {
        this.activity = activity;
    }
}
