/*
 * Error listener built with an owner, a path and a set of next listeners; on error it forwards the
 * player and both error codes to nextError.
 */
package com.evtaza.hkclass.ui.pass;

import android.media.MediaPlayer;

final class ErrorChainListener implements MediaPlayer.OnErrorListener {
    final PassSubjectController owner;
    final String path;
    final MediaPlayer.OnPreparedListener nextPrepared;
    final MediaPlayer.OnCompletionListener nextCompletion;
    final MediaPlayer.OnErrorListener nextError;

    ErrorChainListener(PassSubjectController owner, String path,
                       MediaPlayer.OnPreparedListener nextPrepared,
                       MediaPlayer.OnCompletionListener nextCompletion,
                       MediaPlayer.OnErrorListener nextError) {
        this.owner = owner;
        this.path = path;
        this.nextPrepared = nextPrepared;
        this.nextCompletion = nextCompletion;
        this.nextError = nextError;
    }

    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        // The result of nextError is ignored: this listener always returns true, so MediaPlayer
        // treats the error as handled and does not call onCompletion.
        nextError.onError(mediaPlayer, what, extra);
        return true;
    }
}
