/*
 * Callback with a single hook, run when the coin display is dismissed.
 */
package com.ralvivex.main.callback;

public interface CoinDismissListener {
    void onCoinDismiss();
}
