/*
 * Shared no-op error listener for a MediaPlayer.
 */
package com.ralvivex.main.mvp.activity;

import android.media.MediaPlayer;

final class EmptyErrorListener implements MediaPlayer.OnErrorListener {
    public static final EmptyErrorListener INSTANCE = new EmptyErrorListener();

    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int i, int i2) {
        // False marks the error unhandled, so the player then calls its completion listener.
        return false;
    }
}
