/*
 * Close button for order confirmation that finishes the activity without setting any result first.
 */
package com.ralvivex.main.mvp.activity;

import android.view.View;

final class OrderConfirmCloseClick implements View.OnClickListener {
    final OrderConfirmActivity activity;

    OrderConfirmCloseClick(OrderConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        activity.finish();
    }
}
