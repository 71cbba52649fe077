/*
 * When the MediaPlayer finishes playing, logs the event, sets the activity's audioMissing flag to
 * true and pauses its audio animation rather than stopping it.
 */
package com.ralvivex.main.new_study;

import android.media.MediaPlayer;

import com.ralvivex.main.utils.LogUtils;

class ExercisesCompletionListener implements android.media.MediaPlayer.OnCompletionListener {
  final ExercisesActivity activity;

  ExercisesCompletionListener(ExercisesActivity activity) {
    this.activity = activity;
  }
  
  @Override
  public void onCompletion(MediaPlayer player) {
    LogUtils.logToXlog("----onCompletion----");
    activity.audioMissing = true;
    activity.audioAnimView.pauseAnim();
  }
}
