/*
 * Once the MediaPlayer has prepared, logs, clears the activity's audioReady flag and starts
 * playback on the prepared player passed in.
 */
package com.ralvivex.main.new_study;

import android.media.MediaPlayer;

import com.ralvivex.main.utils.LogUtils;

class SvipAloudReadPreparedListener implements android.media.MediaPlayer.OnPreparedListener {
  final SvipAloudReadActivity activity;

  SvipAloudReadPreparedListener(SvipAloudReadActivity activity) {
    this.activity = activity;
  }
  
  @Override
  public void onPrepared(MediaPlayer player) {
    LogUtils.logToXlog("---单词---<<-音频正常->>------");
    activity.audioReady = false;
    player.start();
  }
}
