/*
 * Player callbacks for SvipFollowReadActivity audio. ready starts playback itself, completion
 * posts message 3 to the activity handler so the activity reacts on that handler's thread, and
 * error does nothing.
 */
package com.ralvivex.main.new_study;

import android.media.MediaPlayer;

import com.ralvivex.main.utils.LogUtils;
import com.jalmetro.common.sound.SoundPlayer;

class SvipFollowReadSoundCallback implements SoundPlayer.CompletionListener {
  final SvipFollowReadActivity activity;

  SvipFollowReadSoundCallback(SvipFollowReadActivity activity) {
    this.activity = activity;
  }

  @Override
  public void completion() {
    LogUtils.logTest("----播完了-----");
    activity.handler.sendEmptyMessage(3);
  }

  @Override
  public boolean ready(MediaPlayer mediaPlayer) {
    mediaPlayer.start();
    return false;
  }

  @Override
  public void error() {
  }
}
