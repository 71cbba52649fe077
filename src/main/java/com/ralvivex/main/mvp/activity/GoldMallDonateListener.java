/*
 * Opens the donate detail screen for the selected goods, passing the cover, code, name, image,
 * page index, selected honor and card number read from the gold mall activity at click time.
 */
package com.ralvivex.main.mvp.activity;

import android.view.View;

import com.ralvivex.main.app.Route;

final class GoldMallDonateListener implements View.OnClickListener {
  final GoldMallActivity activity;

  @Override
  public final void onClick(View view) {
    Route.ToDonateDetailActivity(activity, activity.getGoodsCover(), activity.getGoodsCode(),
            activity.getGoodsName(), activity.getGoodsImage(), activity.getPageIndex(), activity.getSelectedHonor(), activity.getCardNum());
  }

  GoldMallDonateListener(GoldMallActivity activity) {
    this.activity = activity;
  }
}
