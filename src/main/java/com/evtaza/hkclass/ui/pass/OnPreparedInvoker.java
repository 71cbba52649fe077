/*
 * Once the player is prepared, calls the owner's horn-player callback with true;
 * PlaybackCompletionListener and PlaybackErrorListener call the same callback with false.
 */
package com.evtaza.hkclass.ui.pass;

import android.media.MediaPlayer;

final class OnPreparedInvoker implements MediaPlayer.OnPreparedListener {
    final PassSubjectController owner;

    OnPreparedInvoker(PassSubjectController owner) {
        this.owner = owner;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        PassSubjectController.getOnHornPlayer(owner).invoke(true);
    }
}
