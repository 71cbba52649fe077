/*
 * Click handler that closes the exchange record screen by finishing the activity given to its
 * constructor.
 */
package com.ralvivex.main.mvp.activity;

import android.view.View;

final class ExchangeRecordCloseClickListener implements View.OnClickListener {
    final ExchangeRecordActivity activity;
    @Override
    public final void onClick(View view) {
        activity.finish();
    }
    ExchangeRecordCloseClickListener(ExchangeRecordActivity activity) {
        this.activity = activity;
    }
}
