/*
 * Sound-ready listener for the exercises screen that plays a sound as soon as the pool reports it
 * loaded, using the volume, priority, loop and rate stored on the sound object.
 */
package com.ralvivex.main.new_study;

import android.media.SoundPool;

import com.jalmetro.common.sound.AnSound;
import com.jalmetro.common.sound.SoundPoolPlayer.SoundReadyListener;

class ExercisesSoundReadyCallback implements SoundReadyListener {
    final ExercisesActivity activity;

    ExercisesSoundReadyCallback(ExercisesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void ready(SoundPool soundPool, AnSound sound, int status) {
        // The status argument is not checked; playback is attempted with whatever sound id the
        // pool handed back.
        soundPool.play(sound.getSoundId(), sound.getLeftVolume(), sound.getRightVolume(), sound.getPriority(), sound.getLoop(), sound.getRate());
    }
}
