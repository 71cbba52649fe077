/*
 * Starts a sound for SvipFunnyStudyActivity as soon as SoundPoolPlayer reports it ready. It passes
 * the AnSound's sound id, left and right volume, priority, loop count and rate to SoundPool.play.
 */
package com.ralvivex.main.new_study;

import android.media.SoundPool;

import com.jalmetro.common.sound.AnSound;
import com.jalmetro.common.sound.SoundPoolPlayer;

class SvipFunnySoundReadyListener implements SoundPoolPlayer.SoundReadyListener {
    final SvipFunnyStudyActivity activity;

    SvipFunnySoundReadyListener(SvipFunnyStudyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void ready(SoundPool soundPool, AnSound sound, int sampleId) {
        soundPool.play(sound.getSoundId(), sound.getLeftVolume(),
                sound.getRightVolume(), sound.getPriority(),
                sound.getLoop(), sound.getRate());
    }
}
