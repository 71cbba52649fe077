/*
 * Plays a sound as soon as the sound pool reports it loaded. The id, both volumes, priority, loop
 * count and rate all come from the AnSound rather than fixed values.
 */
package com.ralvivex.main.new_study;

import android.media.SoundPool;

import com.jalmetro.common.sound.AnSound;
import com.jalmetro.common.sound.SoundPoolPlayer;

class SvipLineSoundReadyListener implements SoundPoolPlayer.SoundReadyListener {

    private final SvipLineGameActivity activity;

    SvipLineSoundReadyListener(SvipLineGameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void ready(SoundPool soundPool, AnSound sound, int streamId) {
        soundPool.play(sound.getSoundId(), sound.getLeftVolume(), sound.getRightVolume(), sound.getPriority(), sound.getLoop(), sound.getRate());
    }
}
