/*
 * Click handler that simply finishes the donate detail activity, whatever view was clicked.
 */
package com.ralvivex.main.mvp.activity;

import android.view.View;

final class DonateDetailCloseListener implements View.OnClickListener {
  final DonateDetailActivity activity;

  @Override
  public final void onClick(View view) {
    activity.finish();
  }

  DonateDetailCloseListener(DonateDetailActivity activity) {
    this.activity = activity;
  }
}
