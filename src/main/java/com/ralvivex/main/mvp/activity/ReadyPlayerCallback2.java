/*
 * Playback listener that starts the MediaPlayer as soon as it reports ready, then returns true. A
 * null player is skipped, and error() takes no action.
 */
package com.ralvivex.main.mvp.activity;

import android.media.MediaPlayer;

import com.jalmetro.common.sound.SoundPlayer;

public final class ReadyPlayerCallback2 extends SoundPlayer.PlaybackListener {
    ReadyPlayerCallback2() {
    }

    @Override
    public boolean ready(MediaPlayer mediaPlayer) {
        if (mediaPlayer != null) {
            mediaPlayer.start();
        }
        return true;
    }

    @Override
    public void error() {
    }
}
