/*
 * Starts a SoundPlayer's MediaPlayer as soon as it reports ready, and reacts to neither completion
 * nor errors.
 */
package com.ralvivex.main.mvp.activity;

import android.media.MediaPlayer;

import com.jalmetro.common.sound.SoundPlayer;

public final class AutoStartPlayerCallback implements SoundPlayer.CompletionListener {
    @Override // com.jalmetro.common.sound.SoundPlayer.CompletionListener
    public void completion() {
    }

    @Override // com.jalmetro.common.sound.SoundPlayer.CompletionListener
    public void error() {
    }

    AutoStartPlayerCallback() {
    }

    @Override // com.jalmetro.common.sound.SoundPlayer.CompletionListener
    public boolean ready(MediaPlayer mediaPlayer) {
        // A null player is skipped, and ready still returns true.
        if (mediaPlayer != null) {
            mediaPlayer.start();
        }
        return true;
    }
}
