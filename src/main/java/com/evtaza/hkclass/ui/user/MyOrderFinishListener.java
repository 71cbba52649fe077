/*
 * Finishes the order screen when its bound view is tapped; the qualified this refers to this
 * listener's own field.
 */
package com.evtaza.hkclass.ui.user;

import android.view.View;

final class MyOrderFinishListener implements View.OnClickListener {
    final MyOrderActivity activity;

    @Override
    public final void onClick(View v) {
        MyOrderFinishListener.this.activity.finish();
    }

    MyOrderFinishListener(MyOrderActivity myOrderActivity) {
        this.activity = myOrderActivity;
    }
}
