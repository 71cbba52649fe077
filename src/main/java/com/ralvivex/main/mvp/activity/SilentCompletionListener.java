/*
 * Shared MediaPlayer completion listener that does nothing, for players whose end of playback
 * needs no handling.
 */
package com.ralvivex.main.mvp.activity;

import android.media.MediaPlayer;

final class SilentCompletionListener implements MediaPlayer.OnCompletionListener {
    public static final SilentCompletionListener INSTANCE = new SilentCompletionListener();

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
    }
}
