/*
 * Opens the add-address screen from order confirmation, passing three empty strings as the route's
 * text arguments.
 */
package com.ralvivex.main.mvp.activity;

import android.view.View;

import com.ralvivex.main.app.Route;

final class OrderAddAddressClick implements View.OnClickListener {
    final OrderConfirmActivity activity;

    OrderAddAddressClick(OrderConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        Route.ToAddAddressActivity(activity, "", "", "");
    }
}
