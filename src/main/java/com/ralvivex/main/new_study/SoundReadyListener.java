/*
 * Plays a sound for SvipTeacherAndMeReadActivity as soon as SoundPoolPlayer reports that it is
 * loaded.
 */
package com.ralvivex.main.new_study;

import android.media.SoundPool;

import com.jalmetro.common.sound.AnSound;
import com.jalmetro.common.sound.SoundPoolPlayer;

class SoundReadyListener implements SoundPoolPlayer.SoundReadyListener {
    final SvipTeacherAndMeReadActivity activity;

    SoundReadyListener(SvipTeacherAndMeReadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void ready(SoundPool soundPool, AnSound anSound, int outChannel) {
        // Volume, priority, loop count and rate all come from the AnSound, so changing how a sound
        // plays means changing the AnSound, not this call.
        soundPool.play(
                anSound.getSoundId(),
                anSound.getLeftVolume(),
                anSound.getRightVolume(),
                anSound.getPriority(),
                anSound.getLoop(),
                anSound.getRate());
    }
}
