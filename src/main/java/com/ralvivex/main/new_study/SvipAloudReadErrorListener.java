/*
 * Handles MediaPlayer errors for the read-aloud activity. It logs the error, shows a short toast,
 * sets audioReady to true and stops the voice animation.
 */
package com.ralvivex.main.new_study;

import android.media.MediaPlayer;
import android.view.View;

import com.ralvivex.main.utils.LogUtils;

class SvipAloudReadErrorListener implements android.media.MediaPlayer.OnErrorListener {
  final SvipAloudReadActivity activity;

  SvipAloudReadErrorListener(SvipAloudReadActivity activity) {
    this.activity = activity;
  }
  
  @Override
  public boolean onError(MediaPlayer player, int what, int extra) {
    LogUtils.logToXlog("------mediaplayer播放出错了------");
    com.blankj.utilcode.util.ToastUtils.showShort("播放错误");
    activity.audioReady = true;
    activity.voiceAnimView.stopAnim();
    // The voice background shows again.
    activity.ivVoiceBg.setVisibility(View.VISIBLE);
    // Returning true marks the error as handled, so MediaPlayer does not go on to call the
    // completion listener.
    return true;
  }
}
