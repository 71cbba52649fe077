/*
 * Cancels the activity's countdown timer when one exists, then calls goToNextPage at once; a null
 * timer only skips the cancel step.
 */
package com.ralvivex.main.mvp.activity;

import android.os.CountDownTimer;
import android.view.View;

final class AdSkipClickListener implements View.OnClickListener {
  final AdvertisementActivtiy activity;

  @Override
  public final void onClick(View view) {
    CountDownTimer localCountDownTimer = activity.getTimer();
    if (localCountDownTimer != null) {
      localCountDownTimer.cancel();
    }
    activity.goToNextPage();
  }

  AdSkipClickListener(AdvertisementActivtiy activity) {
    this.activity = activity;
  }
}
