/*
 * Once SoundPoolPlayer reports a sample ready, plays it with the volume, priority, loop and rate
 * held by the AnSound, using its getSoundId rather than the sampleId argument.
 */
package com.ralvivex.main.new_study;

import android.media.SoundPool;

import com.jalmetro.common.sound.AnSound;
import com.jalmetro.common.sound.SoundPoolPlayer;

class SvipFollowReadSoundPoolCallback implements SoundPoolPlayer.SoundReadyListener {
  final SvipFollowReadActivity activity;

  SvipFollowReadSoundPoolCallback(SvipFollowReadActivity activity) {
    this.activity = activity;
  }

  @Override
  public void ready(SoundPool soundpool, AnSound anSound, int sampleId) {
    soundpool.play(anSound.getSoundId(),anSound.getLeftVolume(), anSound.getRightVolume(), anSound.getPriority(), anSound.getLoop(), anSound.getRate());
  }
}
