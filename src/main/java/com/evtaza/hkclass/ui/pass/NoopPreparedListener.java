/*
 * Shared stateless prepared listener that does nothing, for places where an OnPreparedListener
 * must be given but no action is wanted.
 */
package com.evtaza.hkclass.ui.pass;

import android.media.MediaPlayer;

final class NoopPreparedListener implements MediaPlayer.OnPreparedListener {
    public static final NoopPreparedListener INSTANCE = new NoopPreparedListener();

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
    }
}
