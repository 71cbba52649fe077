/*
 * Receives the book video info from a progress-showing API call and starts playback on success. It
 * stores the teacher-led video URL on the activity, builds a data source factory with a user agent
 * and a bandwidth meter, wraps the URL in a ProgressiveMediaSource and prepares the activity's
 * player. On failure it shows the message and closes the activity.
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

class SvipTeacherAndMeReadVideoCallback extends ProgressApiObserver<SvipBookVideoBean> {
  final SvipTeacherAndMeReadActivity activity;

  /**
   * needShowProcess is passed to the base observer along with the context and the disposable
   * container.
   */
  SvipTeacherAndMeReadVideoCallback(SvipTeacherAndMeReadActivity activity, Context context, CompositeDisposable d, Boolean needShowProcess) {
    super(context, d, needShowProcess);
    this.activity = activity;
  }
  
  @Override
  protected void onSuccess(SvipBookVideoBean t) {
    String log = "--绘本视频--->>" + JsonUtils.toJson3(t);
    LogUtils.logToXlog(log);
    activity.videoUrl = t.getTeacherLeadStudyVideoUrl();
    Context context = activity;
    DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(context, Util.getUserAgent(context, "MyApp"), new DefaultBandwidthMeter());
    // ProgressiveMediaSource plays single progressive files, not adaptive streams.
    ProgressiveMediaSource videoSource = new ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(Uri.parse(activity.videoUrl));
    // prepare loads the source; whether playback starts at once depends on the player's
    // playWhenReady setting.
    activity.player.prepare(videoSource);
  }
  
  @Override
  protected void onFailure(String msg, String errorCode, Throwable tr) {
    activity.showNegativeToast(msg);
    activity.finish();
  }
}
