/*
 * Click listener that forwards each tap to sendCodeWithImage on the BindPhoneActivity passed to
 * its constructor.
 */
package com.ralvivex.main.new_login;

import android.view.View;

final class BindPhoneImageCodeClickListener implements View.OnClickListener {
    final BindPhoneActivity activity;

    @Override
    public final void onClick(View view) {
        this.activity.sendCodeWithImage();
    }

    BindPhoneImageCodeClickListener(BindPhoneActivity activity) {
        this.activity = activity;
    }
}
