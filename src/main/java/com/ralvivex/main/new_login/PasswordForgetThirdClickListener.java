/*
 * Routes each click to sendSmsCode on the held activity, the same target as
 * PasswordForgetSecondClickListener.
 */
package com.ralvivex.main.new_login;

import android.view.View;

final class PasswordForgetThirdClickListener implements View.OnClickListener {
  private final PasswordForgetActivity activity;

  PasswordForgetThirdClickListener(PasswordForgetActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    activity.sendSmsCode();
  }
}
