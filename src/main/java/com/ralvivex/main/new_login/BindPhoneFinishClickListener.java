/*
 * Click listener that closes the BindPhoneActivity it was built with, by calling finish on it.
 */
package com.ralvivex.main.new_login;

import android.view.View;

final class BindPhoneFinishClickListener implements View.OnClickListener {
    final BindPhoneActivity activity;

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }

    BindPhoneFinishClickListener(BindPhoneActivity activity) {
        this.activity = activity;
    }
}
