/*
 * Media player completion listener that does nothing when playback ends; INSTANCE is one shared
 * copy.
 */
package com.ralvivex.main.mvp.activity;

import android.media.MediaPlayer;

final class NoOpCompletionListener implements MediaPlayer.OnCompletionListener {
    public static final NoOpCompletionListener INSTANCE = new NoOpCompletionListener();

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
    }
}
