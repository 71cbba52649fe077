/*
 * Set by ExchangeCodeDialogRunnable on the i_know140 text view; on click it reaches the activity
 * through the runnable's callback and calls ExchangeCodeActivity.callFinishWithEvent.
 */
package com.ralvivex.main.mvp.activity;

import android.view.View;

final class ExchangeCodeClickListener implements View.OnClickListener {
    final ExchangeCodeDialogRunnable owner;

    @Override
    public final void onClick(View view) {
        ExchangeCodeActivity.callFinishWithEvent(this.owner.owner.getActivity());
    }

    ExchangeCodeClickListener(ExchangeCodeDialogRunnable exchangeCodeDialogRunnable) {
        this.owner = exchangeCodeDialogRunnable;
    }
}
