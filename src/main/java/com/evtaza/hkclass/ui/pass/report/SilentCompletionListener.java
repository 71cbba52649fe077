/*
 * MediaPlayer completion listener whose handler does nothing, so finished playback triggers no
 * action; one shared instance is built statically.
 */
package com.evtaza.hkclass.ui.pass.report;

import android.media.MediaPlayer;

final class SilentCompletionListener implements MediaPlayer.OnCompletionListener {
    SilentCompletionListener() {
        super();
    }

    static {
        INSTANCE = new SilentCompletionListener();
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
    }

    public static final SilentCompletionListener INSTANCE;
}
