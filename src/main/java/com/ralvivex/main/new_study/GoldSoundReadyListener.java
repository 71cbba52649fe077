/*
 * Plays the gold sound as soon as SoundPool reports that it has loaded, using the volume,
 * priority, loop and rate stored on the sound.
 */
package com.ralvivex.main.new_study;

import android.media.SoundPool;

import com.jalmetro.common.sound.AnSound;
import com.jalmetro.common.sound.SoundPoolPlayer;

class GoldSoundReadyListener implements SoundPoolPlayer.SoundReadyListener {
    final BookReadEndCoinCallback owner;

    GoldSoundReadyListener(BookReadEndCoinCallback bookReadEndCoinCallback) {
        this.owner = bookReadEndCoinCallback;
    }

    @Override
    public void ready(SoundPool soundPool, AnSound sound, int i) {
        soundPool.play(sound.getSoundId(), sound.getLeftVolume(), sound.getRightVolume(), sound.getPriority(), sound.getLoop(), sound.getRate());
    }
}
