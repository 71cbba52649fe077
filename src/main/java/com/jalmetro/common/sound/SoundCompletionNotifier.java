/*
 * On playback completion, clears isPlaying on the weakly referenced SoundPlayer when it still
 * exists, then notifies the completion callback if one was given.
 */
package com.jalmetro.common.sound;

import android.media.MediaPlayer;

import java.lang.ref.WeakReference;

class SoundCompletionNotifier implements MediaPlayer.OnCompletionListener {
    final SoundPlayer player;
    final WeakReference playerRef;
    final SoundPlayer.CompletionListener callback;

    SoundCompletionNotifier(SoundPlayer player, WeakReference playerRef,final SoundPlayer.CompletionListener callback) {
        this.player = player;
        this.playerRef = playerRef;
        this.callback = callback;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // A collected player yields null here, and the callback below still runs without it.
        SoundPlayer player = (SoundPlayer)playerRef.get();
        if(player != null) {
            player.isPlaying = false;
        }

        if(callback != null) {
            callback.completion();
        }

    }
    }
