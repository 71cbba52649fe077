/*
 * Handles MediaPlayer errors by clearing isPlaying on the weakly referenced SoundPlayer when it
 * still exists, then calling error on the callback if present.
 */
package com.jalmetro.common.sound;

import android.media.MediaPlayer;

import java.lang.ref.WeakReference;

class SoundErrorNotifier implements MediaPlayer.OnErrorListener{
    final SoundPlayer player;
    final WeakReference playerRef;
    final SoundPlayer.CompletionListener callback;

    SoundErrorNotifier(SoundPlayer player, WeakReference playerRef, SoundPlayer.CompletionListener callback) {
        this.player = player;
        this.playerRef = playerRef;
        this.callback = callback;
    }
    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        SoundPlayer player = (SoundPlayer) playerRef.get();
        if (player != null) {
            player.isPlaying = false;
        }
        if (callback != null) {
            callback.error();
        }
        // False leaves the error unhandled, so MediaPlayer then also calls its completion
        // listener, and the callback can see error followed by completion.
        return false;
    }
}
