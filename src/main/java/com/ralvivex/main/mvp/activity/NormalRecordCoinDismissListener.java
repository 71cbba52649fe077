/*
 * When the coin display reports it is dismissed, closes the coin dialog that NormalRecordActivity
 * keeps for the activity reached through the owner.
 */
package com.ralvivex.main.mvp.activity;

import com.ralvivex.main.callback.CoinDismissListener;

final class NormalRecordCoinDismissListener implements CoinDismissListener {
    final CoinResponseConsumer4 owner;

    @Override
    public final void onCoinDismiss() {
        NormalRecordActivity.getCoinDialog(this.owner.getActivity()).dismiss();
    }

    NormalRecordCoinDismissListener(CoinResponseConsumer4 coinResponseConsumer4) {
        this.owner = coinResponseConsumer4;
    }
}
