/*
 * Stateless completion listener, shared through INSTANCE, that ignores playback completion.
 */
package com.ralvivex.main.mvp.activity;

import android.media.MediaPlayer;

final class SilentCompletionListener2 implements MediaPlayer.OnCompletionListener {
    public static final SilentCompletionListener2 INSTANCE = new SilentCompletionListener2();

    SilentCompletionListener2() {
    }

    public final void onCompletion(MediaPlayer mediaPlayer) {
    }
}
