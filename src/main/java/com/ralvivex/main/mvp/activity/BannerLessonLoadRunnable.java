package com.ralvivex.main.mvp.activity;

import com.ralvivex.main.http.ApiClient;
import com.umeng.analytics.MobclickAgent;

final class BannerLessonLoadRunnable implements Runnable {
    final H5PayResultCallback owner;

    @Override
    public final void run() {
        MobclickAgent.onEvent(this.owner.payHost.activity, "");
        this.owner.webView.loadUrl(ApiClient.appendDeviceInfo(BannerLessonActivity.readUrl(this.owner.payHost.activity)));
    }

    BannerLessonLoadRunnable(H5PayResultCallback h5PayResultCallback) {
        this.owner = h5PayResultCallback;
    }
}
