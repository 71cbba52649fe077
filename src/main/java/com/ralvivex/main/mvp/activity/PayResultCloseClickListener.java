/*
 * Click handler that closes the payment result screen by finishing the activity passed at
 * construction.
 */
package com.ralvivex.main.mvp.activity;

import android.view.View;

final class PayResultCloseClickListener implements View.OnClickListener {
    final PayResultActivity activity;
    @Override
    public final void onClick(View view) {
        activity.finish();
    }
    PayResultCloseClickListener(PayResultActivity activity) {
        this.activity = activity;
    }
}
