/*
 * Relays MediaPlayer completion: sets isPlaying to false on the SoundPlayer reached through the
 * weak reference, if still alive, then calls completion on the callback.
 */
package com.jalmetro.common.sound;

import android.media.MediaPlayer;

import java.lang.ref.WeakReference;

class SoundCompletionRelay  implements MediaPlayer.OnCompletionListener{
    final SoundPlayer player;
    final WeakReference playerRef;
    final SoundPlayer.CompletionListener callback;

    SoundCompletionRelay(SoundPlayer player, WeakReference playerRef, SoundPlayer.CompletionListener callback) {
        this.player = player;
        this.playerRef = playerRef;
        this.callback = callback;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        SoundPlayer player1 = (SoundPlayer)this.playerRef.get();
        if(player1 != null) {
            player1.isPlaying = false;
        }

        // A null callback is skipped, so only the player flag changes.
        if(this.callback != null) {
            this.callback.completion();
        }
    }
}
