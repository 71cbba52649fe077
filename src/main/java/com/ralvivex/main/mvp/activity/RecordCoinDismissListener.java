/*
 * Coin-dismiss callback reached through CoinResponseConsumer that dismisses the recording screen's
 * first coin dialog; when that dialog is null nothing happens.
 */
package com.ralvivex.main.mvp.activity;

import android.app.Dialog;

import com.ralvivex.main.callback.CoinDismissListener;

final class RecordCoinDismissListener implements CoinDismissListener {
    final CoinResponseConsumer owner;

    RecordCoinDismissListener(CoinResponseConsumer coinResponseConsumer) {
        this.owner = coinResponseConsumer;
    }

    @Override
    public final void onCoinDismiss() {
        Dialog dialog = RecordActivity.getFirstCoinDialog(this.owner.activity);
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
