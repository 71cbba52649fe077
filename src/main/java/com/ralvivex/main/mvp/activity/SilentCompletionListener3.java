/*
 * MediaPlayer completion listener that does nothing. Its shared INSTANCE fits calls that require a
 * listener but need no reaction when playback ends.
 */
package com.ralvivex.main.mvp.activity;

import android.media.MediaPlayer;

final class SilentCompletionListener3 implements MediaPlayer.OnCompletionListener {
    public static final SilentCompletionListener3 INSTANCE = new SilentCompletionListener3();

    SilentCompletionListener3() {
    }

    @Override // android.media.MediaPlayer.OnCompletionListener
    public final void onCompletion(MediaPlayer mediaPlayer) {
    }
}
