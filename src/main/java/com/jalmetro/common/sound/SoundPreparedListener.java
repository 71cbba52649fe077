/*
 * When the MediaPlayer finishes preparing, and if the player is still reachable, has a mediaPlayer
 * and a callback is present, asks the callback's ready method whether to go on.
 */
package com.jalmetro.common.sound;

import android.media.MediaPlayer;

import java.lang.ref.WeakReference;

class SoundPreparedListener implements MediaPlayer.OnPreparedListener {
    final SoundPlayer player;
    final WeakReference playerRef;
    final SoundPlayer.CompletionListener callback;

    SoundPreparedListener(SoundPlayer player, WeakReference playerRef, SoundPlayer.CompletionListener callback) {
        this.player = player;
        this.playerRef = playerRef;
        this.callback = callback;
    }
    @Override
    public void onPrepared(MediaPlayer mp) {
        SoundPlayer player = (SoundPlayer) playerRef.get();
        if(player != null && player.mediaPlayer != null && callback != null) {
            boolean res = callback.ready(player.mediaPlayer);
            // Only a false answer changes state, clearing isPlaying; true leaves the flag as it
            // was, and a missing player, mediaPlayer or callback changes nothing.
            if(!res) {
                player.isPlaying = false;
            }
        }
    }
}
