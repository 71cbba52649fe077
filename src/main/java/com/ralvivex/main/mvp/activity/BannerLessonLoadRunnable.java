/*
 * Records an analytics event against the pay host's activity. It then loads, into the owner's web
 * view, the URL read from that activity with device info appended by the API client.
 */
package com.ralvivex.main.mvp.activity;

import com.ralvivex.main.http.ApiClient;
import com.umeng.analytics.MobclickAgent;

final class BannerLessonLoadRunnable implements Runnable {
    final H5PayResultCallback owner;

    @Override
    public final void run() {
        MobclickAgent.onEvent(this.owner.getPayHost().getActivity(), "");
        this.owner.getWebView().loadUrl(ApiClient.appendDeviceInfo(BannerLessonActivity.readUrl(this.owner.getPayHost().getActivity())));
    }

    BannerLessonLoadRunnable(H5PayResultCallback h5PayResultCallback) {
        this.owner = h5PayResultCallback;
    }
}
