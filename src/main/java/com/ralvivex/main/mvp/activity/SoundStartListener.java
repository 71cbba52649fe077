/*
 * Playback listener that starts the MediaPlayer as soon as it is ready and ignores errors; ready
 * always returns true, even with a null player.
 */
package com.ralvivex.main.mvp.activity;

import android.media.MediaPlayer;

import com.jalmetro.common.sound.SoundPlayer;

public final class SoundStartListener extends SoundPlayer.PlaybackListener {
    SoundStartListener() {
    }

    @Override
    public void error() {
    }

    @Override
    public boolean ready(MediaPlayer mediaPlayer) {
        if (mediaPlayer != null) {
            mediaPlayer.start();
        }
        return true;
    }
}
