/*
 * Receives the book's study video and prepares the activity's ExoPlayer with it. The URL is stored
 * on the activity, wrapped in a progressive media source built from a default data source factory,
 * and handed to player.prepare. Whether playback starts depends on the player's playWhenReady,
 * which this class doesn't set. On failure it shows the error text and finishes the activity.
 */
package com.ralvivex.main.new_study;

import android.content.Context;
import android.net.Uri;

import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.ralvivex.main.datacache.JsonUtils;
import com.ralvivex.main.http.ProgressApiObserver;
import com.ralvivex.main.mvp.bean.SvipBookVideoBean;
import com.ralvivex.main.utils.LogUtils;

import io.reactivex.disposables.CompositeDisposable;

class SvipBookVideoCallback extends ProgressApiObserver<SvipBookVideoBean> {
    final SvipFunnyStudyActivity activity;

    SvipBookVideoCallback(SvipFunnyStudyActivity activity, Context context, CompositeDisposable disposable) {
        super(context, disposable);
        this.activity = activity;
    }

    @Override
    protected void onSuccess(SvipBookVideoBean entity) {
        LogUtils.logToXlog("--绘本视频--->>" + JsonUtils.toJson3(entity));
        activity.videoUrl = entity.getStudyVideoUrl();
        // ExoPlayer's Util builds the user agent from the activity and the given app name. A new
        // bandwidth meter and factory are created for each response.
        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(activity, Util.getUserAgent(activity, "MyApp"), new DefaultBandwidthMeter());
        ProgressiveMediaSource mediaSource = new ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(Uri.parse(activity.videoUrl));
        activity.player.prepare(mediaSource);
    }

    @Override
    protected void onFailure(String error, String corrid, Throwable e) {
        activity.showNegativeToast(error);
        activity.finish();
    }
}
