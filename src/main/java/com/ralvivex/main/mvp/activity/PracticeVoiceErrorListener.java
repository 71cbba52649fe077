/*
 * Shared, stateless MediaPlayer error listener that handles no error itself.
 */
package com.ralvivex.main.mvp.activity;

import android.media.MediaPlayer;

final class PracticeVoiceErrorListener implements MediaPlayer.OnErrorListener {
    public static final PracticeVoiceErrorListener INSTANCE = new PracticeVoiceErrorListener();

    PracticeVoiceErrorListener() {
    }

    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int i, int i2) {
        // Returning false reports the error as unhandled, so MediaPlayer then calls the player's
        // completion listener.
        return false;
    }
}
