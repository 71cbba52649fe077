/*
 * On prepare, logs, clears the activity's isPreparing flag, may record the duration, and then
 * starts the passed-in player so playback begins as soon as loading ends.
 */
package com.ralvivex.main.new_study;

import android.media.MediaPlayer;

import com.ralvivex.main.utils.LogUtils;

class WordStudyPreparedListener implements android.media.MediaPlayer.OnPreparedListener {
  final WordStudyActivity activity;

  WordStudyPreparedListener(WordStudyActivity activity) {
    this.activity = activity;
  }
  
  @Override
  public void onPrepared(MediaPlayer player) {
    LogUtils.logToXlog("---单词---<<-音频正常->>------");
    activity.isPreparing = false;
    // Only in playState 1 is the duration, in milliseconds, stored in mLength.
    if (activity.playState == 1) {
      // The duration is read from the activity's mediaPlayer field, not from the player argument.
      activity.mLength = activity.mediaPlayer.getDuration();
    }
    player.start();
  }
}
