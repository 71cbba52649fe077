/*
 * Once the SoundPlayer is ready, starts playback together with both of EquipmentTestingActivity's
 * animations; completion and errors get no reaction.
 */
package com.ralvivex.main.mvp.activity;

import android.media.MediaPlayer;

import com.jalmetro.common.sound.SoundPlayer;

class EquipmentPlayerCallback implements SoundPlayer.CompletionListener {
  final EquipmentTestingActivity activity;

  EquipmentPlayerCallback(EquipmentTestingActivity activity) {
    this.activity = activity;
  }

  @Override
  public void completion() {

  }

  @Override
  public void error() {

  }

  @Override
  public boolean ready(MediaPlayer mediaPlayer) {
    mediaPlayer.start();
    activity.animation1.start();
    activity.animation2.start();
    return false;
  }
}
