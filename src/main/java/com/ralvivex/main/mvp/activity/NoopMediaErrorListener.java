/*
 * Shared MediaPlayer error listener that handles no error.
 */
package com.ralvivex.main.mvp.activity;

import android.media.MediaPlayer;

final class NoopMediaErrorListener implements MediaPlayer.OnErrorListener {
    public static final NoopMediaErrorListener INSTANCE = new NoopMediaErrorListener();

    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        // Returning false tells MediaPlayer the error was not handled, so the player's
        // OnCompletionListener is called afterwards.
        return false;
    }
}
