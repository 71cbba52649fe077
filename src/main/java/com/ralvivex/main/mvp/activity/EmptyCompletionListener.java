/*
 * Shared no-op completion listener; its single INSTANCE fits any MediaPlayer that needs nothing on
 * completion.
 */
package com.ralvivex.main.mvp.activity;

import android.media.MediaPlayer;

final class EmptyCompletionListener implements MediaPlayer.OnCompletionListener {
    public static final EmptyCompletionListener INSTANCE = new EmptyCompletionListener();

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
    }
}
