/*
 * Adapts a Kotlin function to MediaPlayer completion: when playback ends it calls the function
 * with 0, not with the player.
 */
package com.evtaza.hkclass.ui.pass;

import android.media.MediaPlayer;

import kotlin.jvm.functions.Function1;

final class CompletionCallbackInvoker implements MediaPlayer.OnCompletionListener {
    final Function1 callback;

    CompletionCallbackInvoker(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        callback.invoke(0);
    }
}
