/*
 * Forwards a click on the view it is attached to straight to the activity's requestSmsCode,
 * passing no view data along.
 */
package com.ralvivex.main.new_login;

import android.view.View;

final class PasswordForgetFirstClickListener implements View.OnClickListener {
  private final PasswordForgetActivity activity;

  PasswordForgetFirstClickListener(PasswordForgetActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    activity.requestSmsCode();
  }
}
