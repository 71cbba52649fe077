/*
 * A shared MediaPlayer error listener with one static instance; it takes no action of its own.
 */
package com.ralvivex.main.mvp.activity;

import android.media.MediaPlayer;

final class LeftAnswerAudioErrorListener implements MediaPlayer.OnErrorListener {
    public static final LeftAnswerAudioErrorListener instance = new LeftAnswerAudioErrorListener();

    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int i, int i2) {
        // Returning false marks the error as unhandled, so MediaPlayer then also calls the
        // player's completion listener.
        return false;
    }
}
