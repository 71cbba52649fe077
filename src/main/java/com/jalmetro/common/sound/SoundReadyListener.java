/*
 * On prepare completion, sets the weakly held SoundPlayer's isPlaying straight from the callback's
 * ready result, unlike the other prepared listeners, which only ever clear it.
 */
package com.jalmetro.common.sound;

import android.media.MediaPlayer;

import java.lang.ref.WeakReference;

class SoundReadyListener implements MediaPlayer.OnPreparedListener {
    final SoundPlayer player;
    final WeakReference playerRef;
    final SoundPlayer.CompletionListener callback;

    SoundReadyListener(SoundPlayer player, WeakReference playerRef, SoundPlayer.CompletionListener callback) {
        this.player = player;
        this.playerRef = playerRef;
        this.callback = callback;
    }
    @Override
    public void onPrepared(MediaPlayer mp) {
        SoundPlayer player = (SoundPlayer) playerRef.get();
        if (player != null) {
            if (player.mediaPlayer != null && callback != null) {
                // True sets isPlaying, false clears it; a missing mediaPlayer or callback clears
                // it, and a collected player changes nothing.
                player.isPlaying = callback.ready(player.mediaPlayer);
            } else {
                player.isPlaying = false;
            }
        }
    }
    }
