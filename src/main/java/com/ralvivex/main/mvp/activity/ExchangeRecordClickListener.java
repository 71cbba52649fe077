/*
 * Opens the exchange record screen from the gold mall when the attached view is clicked.
 */
package com.ralvivex.main.mvp.activity;

import android.view.View;

import com.ralvivex.main.app.Route;

final class ExchangeRecordClickListener implements View.OnClickListener {
    final GoldMallActivity activity;

    @Override
    public final void onClick(View it) {
        Route.ToExchangeRecordActivity(this.activity);
    }

    ExchangeRecordClickListener(GoldMallActivity activity) {
        this.activity = activity;
    }
}
