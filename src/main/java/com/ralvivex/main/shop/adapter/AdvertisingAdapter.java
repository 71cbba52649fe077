/*
 * Banner image loader for advert entries: each item handed to displayImage is cast to an advert
 * data bean, and its cover path is prefixed by the API client and loaded center-cropped. Items
 * without a cover leave the view untouched.
 */
package com.ralvivex.main.shop.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.ralvivex.main.http.ApiClient;
import com.ralvivex.main.mvp.bean.AdvertByPositionBean;
import com.ralvivex.main.utils.ImageLoadUtils;
import com.youth.banner.loader.ImageLoader;

public class AdvertisingAdapter extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        String cover = ((AdvertByPositionBean.DataBean)path).getCover();
        if (TextUtils.isEmpty(cover)){
            return;
        }
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        ImageLoadUtils.loadImage(context,ApiClient.prependUrlPrefix(cover),imageView);
    }
}
