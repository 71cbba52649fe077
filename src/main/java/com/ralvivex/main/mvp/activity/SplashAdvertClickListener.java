package com.ralvivex.main.mvp.activity;

import android.view.View;

import com.ralvivex.main.BannerClickListener;
import com.ralvivex.main.mvp.bean.AdvertByPositionBean;

import java.util.ArrayList;

/**
 * Click on the position advert shown over the splash: the first advert item is opened and recorded
 * the same way a banner advert is.
 */
class SplashAdvertClickListener implements View.OnClickListener {
    final SplashActivity activity;
    final AdvertByPositionBean data;

    @Override
    public void onClick(View view) {
        new BannerClickListener(new ArrayList<>(data.getData()), activity).OnBannerClick(0);
    }

    SplashAdvertClickListener(SplashActivity activity, AdvertByPositionBean data) {
        this.activity = activity;
        this.data = data;
    }
}
