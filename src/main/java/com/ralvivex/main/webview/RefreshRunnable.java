/*
 * A Runnable that reaches the activity through the callback's web client and calls loadUrl2 on it.
 */
package com.ralvivex.main.webview;

final class RefreshRunnable implements Runnable {
    final LegacyPayResultCallback callback;

    RefreshRunnable(LegacyPayResultCallback callBack) {
        this.callback = callBack;
    }

    @Override
    public final void run() {
        this.callback.getWebClient().getActivity().loadUrl2();
    }
}
