/*
 * Delayed follow-up to a series click. It casts the activity held by the series item to
 * MainActivity, logs an analytics event using the listener's context, and tells that activity to
 * update to the item's position.
 */
package com.ralvivex.main.shop.adapter;

import com.ralvivex.main.mvp.activity.MainActivity;
import com.ralvivex.main.mvp.bean.SeriesBean;
import com.umeng.analytics.MobclickAgent;

class SeriesDetailRunnable implements Runnable {
    SeriesDetailRunnable(SeriesClickListener listener) {
        this.source = listener;
    }

    final SeriesClickListener source;
    @Override
    public void run() {
        MainActivity activity = (MainActivity) ((SeriesBean)source.path).getActivity();
        MobclickAgent.onEvent(source.context, "v2_home_series_detail");
        activity.updateSeriesPosition(((SeriesBean) source.path).getPosition());
    }
}
