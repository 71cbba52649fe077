/*
 * View contract with three display callbacks: advert data by position, general advert data, or an
 * error text.
 */
package com.ralvivex.main.mvp.contract;

import com.ralvivex.main.mvp.bean.AdvertByPositionBean;
import com.ralvivex.main.mvp.bean.AdvertisementBean;
import com.ralvivex.main.mvp.delegate.ViewDelegate;

public interface AdvertContract extends ViewDelegate {
    void showPositionAdvert(AdvertByPositionBean advertByPositionBean);

    void showAdvert(AdvertisementBean advertisementBean);

    void showError(String s);
}
