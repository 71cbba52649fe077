package com.ralvivex.main.mvp.activity;

import android.app.Dialog;

import com.ralvivex.main.callback.CoinDismissListener;

final class RecordCoinDismissListener2 implements CoinDismissListener {
    final CoinRewardConsumer holder;

    RecordCoinDismissListener2(CoinRewardConsumer coinRewardConsumer) {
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
