/*
 * Each click on the banner screen sends API request 11 with the activity's content id as an
 * Integer, and a BannerLoadCallback wrapping this listener receives the response.
 */
package com.ralvivex.main.mvp.activity;

import android.view.View;

import com.ralvivex.main.http.ApiClient;

public final class BannerClickListener implements View.OnClickListener {
    final BannerActivity activity;

    BannerClickListener(BannerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        ApiClient.request(null, 11, 0, Integer.valueOf(activity.getContentId()), new BannerLoadCallback(this));
    }
}
