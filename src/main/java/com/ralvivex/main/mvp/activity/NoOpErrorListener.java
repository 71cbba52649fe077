/*
 * MediaPlayer error listener that does nothing and returns false, so each error counts as
 * unhandled and MediaPlayer goes on to its completion listener.
 */
package com.ralvivex.main.mvp.activity;

import android.media.MediaPlayer;

final class NoOpErrorListener implements MediaPlayer.OnErrorListener {
    public static final NoOpErrorListener INSTANCE = new NoOpErrorListener();

    NoOpErrorListener() {
    }

    @Override // android.media.MediaPlayer.OnErrorListener
    public final boolean onError(MediaPlayer mediaPlayer, int i, int i2) {
        return false;
    }
}
