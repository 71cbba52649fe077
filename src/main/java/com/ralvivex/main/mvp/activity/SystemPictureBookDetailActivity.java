/*
 * Detail screen for a picture book series. onCreate sets the layout and a transparent status bar,
 * attaches the click and scroll listeners, reads the series id from the intent, and requests the
 * series detail. The static accessors and getSeriesId let the separate listener and callback
 * classes read and change this activity's state. Views are looked up through a small id-keyed
 * cache.
 */
package com.ralvivex.main.mvp.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.appbar.AppBarLayout;
import com.ralvivex.main.R;
import com.ralvivex.main.base.BaseActivity;
import com.ralvivex.main.http.ApiClient;

import java.util.HashMap;

public final class SystemPictureBookDetailActivity extends BaseActivity {
    /**
     * Defaults to 1 and is replaced in initView by the intent's seriesId extra, which also
     * defaults to 1.
     */
    private int seriesId = 1;

    private String bookTitle = "";

    /**
     * Static accessors give the separate callback classes access to the private title.
     */
    public static final String getBookTitle(SystemPictureBookDetailActivity receiver) {
        return receiver.bookTitle;
    }

    public static final void setBookTitle(SystemPictureBookDetailActivity receiver, String value) {
        receiver.bookTitle = value;
    }

    public static final void showToastMessage(SystemPictureBookDetailActivity receiver, String msg) {
        receiver.showNegativeToast(msg);
    }

    private final void initView() {
        Intent intent = this.getIntent();
        seriesId = intent.getIntExtra("seriesId", 1);
    }

    private final void setListener() {
        // Listeners are attached before initView; they get this activity, not the id.
        this._$_findCachedViewById(R.id.backbutton174).setOnClickListener(
                new ToolbarFinishClickListener(this));
        ((AppBarLayout) this._$_findCachedViewById(R.id.appbar174))
                .addOnOffsetChangedListener(new SystemBookAppBarOffsetListener(this));
        ((TextView) this._$_findCachedViewById(R.id.more_system174))
                .setOnClickListener(new SystemBookChooseClickListener(this));
        ((ImageView) this._$_findCachedViewById(R.id.more174))
                .setOnClickListener(new SystemBookChooseClickListenerAlt(this));
        ((RelativeLayout) this._$_findCachedViewById(R.id.introduce139))
                .setOnClickListener(new PictureBookBannerClickListener(this));
    }

    private final void loadDetail() {
        // Runs after initView in onCreate, so the request uses the id from the intent.
        ApiClient.getSeriesDetail(seriesId, new SystemBookDetailCallback(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_high_frequency);
        this.transparentStatusBar(true);
        this.setListener();
        this.initView();
        this.loadDetail();
    }

    public View _$_findCachedViewById(int id) {
        // The map is created lazily on the first lookup.
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(Integer.valueOf(id));
        // A missing view is stored as null, and because get then returns null, it is looked up
        // again on the next call.
        if (view == null) {
            View found = this.findViewById(id);
            this.viewCache.put(Integer.valueOf(id), found);
            view = found;
        }

        return view;
    }

    public final int applyAlpha(int color, float alpha) {
        // Scales only the alpha channel and truncates; for example, 0xFF102030 with 0.5 gives an
        // alpha of 127 (255 times 0.5 is 127.5) with red, green and blue unchanged.
        return Color.argb((int) ((float) Color.alpha(color) * alpha), Color.red(color),
                Color.green(color), Color.blue(color));
    }

    public final int getSeriesId() {
        return this.seriesId;
    }

    private HashMap viewCache;
}
