/*
 * Handles a MediaPlayer finishing playback on the follow-read screen. It marks the player idle,
 * stops the voice animation and shows the voice background again.
 */
package com.ralvivex.main.new_study;

import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.View;

import com.ralvivex.main.utils.LogUtils;

class SvipFollowReadCompletionListener implements MediaPlayer.OnCompletionListener {
  final SvipFollowReadActivity activity;

  SvipFollowReadCompletionListener(SvipFollowReadActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onCompletion(MediaPlayer player) {
    LogUtils.logToXlog("----onCompletion----");
    activity.playerIdle = true;
    activity.myVoiceAnim.stopAnim();
    activity.ivVoiceBg.setVisibility(View.VISIBLE);

    if (activity.showRecordAnim) {
      // The record prompt restarts only when the current page has no result, or its result has no
      // audio URL. A page that already holds a recording keeps its state.
      if (activity.results.get(activity.pageIndex) == null || TextUtils.isEmpty(activity.results.get(activity.pageIndex).getAudioUrl())) {
        activity.ivRecord.setVisibility(View.VISIBLE);
        activity.ivRecordAnim1.setVisibility(View.GONE);
        activity.rlRecord.setBackground(null);
        activity.recordAnimation.start();
      }
    }
  }
}
