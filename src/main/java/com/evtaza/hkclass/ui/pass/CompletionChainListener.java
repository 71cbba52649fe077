/*
 * Completion listener built with an owner, a path and a set of next listeners; on completion it
 * forwards the player to nextCompletion.
 */
package com.evtaza.hkclass.ui.pass;

import android.media.MediaPlayer;

final class CompletionChainListener implements MediaPlayer.OnCompletionListener {
    final PassSubjectController owner;
    final String path;
    final MediaPlayer.OnPreparedListener nextPrepared;
    final MediaPlayer.OnCompletionListener nextCompletion;
    final MediaPlayer.OnErrorListener nextError;

    CompletionChainListener(PassSubjectController owner, String path,
                            MediaPlayer.OnPreparedListener nextPrepared,
                            MediaPlayer.OnCompletionListener nextCompletion,
                            MediaPlayer.OnErrorListener nextError) {
        this.owner = owner;
        this.path = path;
        this.nextPrepared = nextPrepared;
        this.nextCompletion = nextCompletion;
        this.nextError = nextError;
    }

    /**
     * nextCompletion must be non-null, since it is called without a check and a null would throw
     * NullPointerException when playback ends.
     */
    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        nextCompletion.onCompletion(mediaPlayer);
    }
}
