/*
 * Receives the teacher-lead video info, stores its URL on the activity and prepares the ExoPlayer
 * with a progressive media source for it. Playback begins only when playWhenReady is set, as
 * message 2 of SvipTeacherReadMessageCallback does. On failure the error code is toasted and the
 * activity finishes, since there is no video to play.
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

class SvipTeacherReadVideoCallback extends ProgressApiObserver<SvipBookVideoBean> {
  final SvipTeacherReadActivity activity;

  SvipTeacherReadVideoCallback(SvipTeacherReadActivity activity, Context context,
      io.reactivex.disposables.CompositeDisposable disposable) {
    super(context, disposable);
    this.activity = activity;
  }

  @Override
  protected void onSuccess(SvipBookVideoBean result) {
    LogUtils.logToXlog("--绘本视频--->>" + JsonUtils.toJson3(result));
    activity.videoUrl = result.getTeacherLeadVideoUrl();
    // The factory builds data sources from the app's user agent string and a new bandwidth meter;
    // DefaultDataSourceFactory serves both network and local URIs.
    DefaultDataSourceFactory mediaDataSourceFactory = new DefaultDataSourceFactory(activity, Util.getUserAgent(activity, "MyApp"), new DefaultBandwidthMeter());//创建数据工厂类
    ProgressiveMediaSource mediaSource = new ProgressiveMediaSource.Factory(mediaDataSourceFactory).createMediaSource(Uri.parse(activity.videoUrl));//设置数据源
    activity.player.prepare(mediaSource);//把数据添加到播放器
  }

  @Override
  protected void onFailure(String errorCode, String error, Throwable ex) {
    activity.showNegativeToast(errorCode);
    activity.finish();
  }
}
