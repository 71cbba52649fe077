/*
 * Shared MediaPlayer error listener returning false, meaning the error is unhandled, so
 * MediaPlayer then calls the completion listener.
 */
package com.ralvivex.main.mvp.activity;

import android.media.MediaPlayer;

final class SilentErrorListener implements MediaPlayer.OnErrorListener {
    public static final SilentErrorListener INSTANCE = new SilentErrorListener();

    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int i, int i2) {
        return false;
    }
}
