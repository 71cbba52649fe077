/*
 * Forwards any click to the activity's sendSmsCode and ignores the clicked view, so one instance
 * could serve any view.
 */
package com.ralvivex.main.new_login;

import android.view.View;

final class PasswordForgetSecondClickListener implements View.OnClickListener {
  private final PasswordForgetActivity activity;

  PasswordForgetSecondClickListener(PasswordForgetActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    activity.sendSmsCode();
  }
}
