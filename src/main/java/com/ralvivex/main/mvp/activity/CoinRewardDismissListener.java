/*
 * When the coin animation ends, fetches the record screen's first coin reward dialog from the
 * consumer's activity and closes it; a null dialog is skipped.
 */
package com.ralvivex.main.mvp.activity;

import android.app.Dialog;

import com.ralvivex.main.callback.CoinDismissListener;

final class CoinRewardDismissListener implements CoinDismissListener {
    final CoinRewardConsumer holder;

    CoinRewardDismissListener(CoinRewardConsumer coinRewardConsumer) {
        this.holder = coinRewardConsumer;
    }

    @Override
    public final void onCoinDismiss() {
        Dialog dialog = RecordActivity.getFirstCoinDialog(this.holder.activity);
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
