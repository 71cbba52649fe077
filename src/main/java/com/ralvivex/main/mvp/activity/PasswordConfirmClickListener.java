/*
 * Any click on the attached view asks the password confirmation activity to show its keyboard; the
 * view itself is ignored.
 */
package com.ralvivex.main.mvp.activity;

import android.view.View;

final class PasswordConfirmClickListener implements View.OnClickListener {
  final YoungPasswordConfirmActivity activity;

  @Override
  public final void onClick(View view) {
    activity.showKeyboard();
  }

  PasswordConfirmClickListener(YoungPasswordConfirmActivity activity) {
    this.activity = activity;
  }
}
