/*
 * When run, hides the soft keyboard for the held ExchangeCodeCallback's activity, then wires that
 * activity's i_know140 text view to an ExchangeCodeClickListener that finishes through
 * ExchangeCodeActivity.
 */
package com.ralvivex.main.mvp.activity;

import android.widget.TextView;

import com.ralvivex.main.R;

final class ExchangeCodeDialogRunnable implements Runnable {
    final ExchangeCodeCallback owner;

    @Override
    public final void run() {
        com.blankj.utilcode.util.KeyboardUtils.hideSoftInput(this.owner.getActivity());
        ((TextView) this.owner.getActivity().findViewById(R.id.i_know140)).setOnClickListener(new ExchangeCodeClickListener(this));
    }

    ExchangeCodeDialogRunnable(ExchangeCodeCallback exchangeCodeCallback) {
        this.owner = exchangeCodeCallback;
    }
}
