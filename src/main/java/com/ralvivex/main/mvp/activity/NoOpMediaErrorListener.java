/*
 * Media player error listener returning false, so the player treats errors as unhandled and calls
 * its completion listener.
 */
package com.ralvivex.main.mvp.activity;

import android.media.MediaPlayer;

final class NoOpMediaErrorListener implements MediaPlayer.OnErrorListener {
    public static final NoOpMediaErrorListener INSTANCE = new NoOpMediaErrorListener();

    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int i, int i2) {
        return false;
    }
}
