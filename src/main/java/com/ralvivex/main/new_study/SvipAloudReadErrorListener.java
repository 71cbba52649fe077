package com.ralvivex.main.new_study;

import android.media.MediaPlayer;

import com.ralvivex.main.utils.LogUtils;

class SvipAloudReadErrorListener implements android.media.MediaPlayer.OnErrorListener {
  final SvipAloudReadActivity activity;

  SvipAloudReadErrorListener(SvipAloudReadActivity activity) {
    this.activity = activity;
  }
  
  @Override
  public boolean onError(MediaPlayer player, int what, int extra) {
    LogUtils.logToXlog((Object) "------mediaplayer播放出错了------");
    com.blankj.utilcode.util.ToastUtils.showShort("播放错误");
    activity.audioReady = true;
    activity.voiceAnimView.stopAnim();
    // 0 equals View.VISIBLE, so the voice background shows again.
    activity.ivVoiceBg.setVisibility(0);
    // True marks the error handled, so MediaPlayer skips the completion listener.
    return true;
  }
}
