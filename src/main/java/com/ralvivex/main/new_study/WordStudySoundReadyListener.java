/*
 * Plays the right or wrong sound effect once the sound pool has loaded it. The volume, priority,
 * loop and rate stored on the AnSound are used instead of fixed values.
 */
package com.ralvivex.main.new_study;

import android.media.SoundPool;

import com.jalmetro.common.sound.AnSound;
import com.jalmetro.common.sound.SoundPoolPlayer;

/** 正误音效准备就绪监听器（设置播放声音） */
class WordStudySoundReadyListener implements SoundPoolPlayer.SoundReadyListener {

    private final WordStudyActivity activity;

    WordStudySoundReadyListener(WordStudyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void ready(SoundPool soundPool, AnSound sound, int streamId) {
        // 音频准备就绪，播放声音
        soundPool.play(sound.getSoundId(), sound.getLeftVolume(), sound.getRightVolume(), sound.getPriority(), sound.getLoop(), sound.getRate());
    }
}
