/*
 * Click handler for series slides. It stores the series id as the current one in preferences and
 * opens the series detail screen. It then posts a runnable on the clicked view, delayed by 200 ms,
 * that reads this listener's context and item; the runnable therefore runs after the click handler
 * has returned.
 */
package com.ralvivex.main.shop.adapter;

import android.content.Context;
import android.view.View;

import com.ralvivex.main.app.Route;
import com.jalmetro.common.utils.Preference;

class SeriesClickListener implements View.OnClickListener {
    SeriesClickListener(BannerAdapter adapter, int seriesId, Context context, Object path) {
        this.adapter = adapter;
        this.seriesId = seriesId;
        this.context = context;
        this.path = path;
    }

    final BannerAdapter adapter;
    final int seriesId;
    final Context context;
    final Object path;
    @Override
    public void onClick(View v) {
        Preference.getInstance().setCurrentSeriesId(seriesId);
        Route.ToSystemPictureBookDetailActivity(context, seriesId);
        v.postDelayed(new SeriesDetailRunnable(this), 200);
    }
}
