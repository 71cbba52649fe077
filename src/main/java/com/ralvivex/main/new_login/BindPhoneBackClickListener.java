/*
 * Click listener that asks the BindPhoneActivity it was built with to request an SMS code, by
 * calling requestSmsCode.
 */
package com.ralvivex.main.new_login;

import android.view.View;

final class BindPhoneBackClickListener implements View.OnClickListener {
    final BindPhoneActivity activity;

    @Override
    public final void onClick(View view) {
        this.activity.requestSmsCode();
    }

    BindPhoneBackClickListener(BindPhoneActivity activity) {
        this.activity = activity;
    }
}
