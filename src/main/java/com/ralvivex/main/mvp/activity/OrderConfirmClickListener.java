/*
 * Click handler that raises OrderConfirmActivity's count by one through its static getCount and
 * setCount accessors.
 */
package com.ralvivex.main.mvp.activity;

import android.view.View;

final class OrderConfirmClickListener implements View.OnClickListener {
    final OrderConfirmActivity activity;

    @Override
    public final void onClick(View view) {
        OrderConfirmActivity orderConfirmActivity = this.activity;
        // No upper bound is applied here, so each click adds exactly one.
        OrderConfirmActivity.setCount(orderConfirmActivity, OrderConfirmActivity.getCount(orderConfirmActivity) + 1);
    }

    OrderConfirmClickListener(OrderConfirmActivity orderConfirmActivity) {
        this.activity = orderConfirmActivity;
    }
}
