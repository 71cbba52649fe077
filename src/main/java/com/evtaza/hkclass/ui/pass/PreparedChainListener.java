/*
 * Prepared listener that starts the LifeMediaPlayer once prepared, then passes the event to
 * nextPrepared; it also holds the owner, path and next completion and error listeners given to it.
 */
package com.evtaza.hkclass.ui.pass;

import android.media.MediaPlayer;

import com.evtaza.hkclass.widget.LifeMediaPlayer;

final class PreparedChainListener implements MediaPlayer.OnPreparedListener {
    final LifeMediaPlayer player;
    final PassSubjectController owner;
    final String path;
    final MediaPlayer.OnPreparedListener nextPrepared;
    final MediaPlayer.OnCompletionListener nextCompletion;
    final MediaPlayer.OnErrorListener nextError;

    PreparedChainListener(LifeMediaPlayer player, PassSubjectController owner, String path,
                          MediaPlayer.OnPreparedListener nextPrepared,
                          MediaPlayer.OnCompletionListener nextCompletion,
                          MediaPlayer.OnErrorListener nextError) {
        this.player = player;
        this.owner = owner;
        this.path = path;
        this.nextPrepared = nextPrepared;
        this.nextCompletion = nextCompletion;
        this.nextError = nextError;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        // Starting before notifying nextPrepared means the next listener already sees playback
        // under way; nextPrepared must be non-null or this throws after starting.
        player.start();
        nextPrepared.onPrepared(mediaPlayer);
    }
}
