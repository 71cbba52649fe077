/*
 * Works like RefreshRunnable but starts from a WebPayResultCallback: running it calls loadUrl2 on
 * that activity.
 */
package com.ralvivex.main.webview;

final class ReloadRunnable implements Runnable {
    final WebPayResultCallback callback;

    ReloadRunnable(WebPayResultCallback callBack) {
        this.callback = callBack;
    }

    @Override
    public final void run() {
        this.callback.getWebClient().getActivity().loadUrl2();
    }
}
