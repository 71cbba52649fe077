/*
 * When run, records the v2_h5_zfb event with Umeng analytics, then loads the URL the host activity
 * builds into the callback's WebView.
 */
package com.ralvivex.main.mvp.activity;

import com.umeng.analytics.MobclickAgent;

final class PayH5LoadRunnable implements Runnable {
    final AlipayResultCallback owner;

    @Override
    public final void run() {
        MobclickAgent.onEvent(this.owner.host.activity, "v2_h5_zfb");
        this.owner.webView.loadUrl(this.owner.host.activity.buildUrl());
    }

    PayH5LoadRunnable(AlipayResultCallback alipayResultCallback) {
        this.owner = alipayResultCallback;
    }
}
