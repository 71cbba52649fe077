/*
 * Runnable that records an analytics event for the owner's host activity, then loads that
 * activity's intent URL, with device info appended, into the owner's web view.
 */
package com.ralvivex.main.mvp.activity;

import com.ralvivex.main.http.ApiClient;
import com.umeng.analytics.MobclickAgent;

final class AdvanceBannerLoadUrlTask implements Runnable {
    final PayResultCallback owner;

    AdvanceBannerLoadUrlTask(PayResultCallback payResultCallback) {
        this.owner = payResultCallback;
    }

    @Override
    public final void run() {
        MobclickAgent.onEvent(this.owner.host.getActivity(), "");
        this.owner.webView.loadUrl(ApiClient.appendDeviceInfo(this.owner.host.getActivity().readIntentUrl()));
    }
}
