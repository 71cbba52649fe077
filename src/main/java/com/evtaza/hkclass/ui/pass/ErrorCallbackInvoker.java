/*
 * Adapts a Kotlin function to MediaPlayer errors: it calls the function with 0 and returns true,
 * so MediaPlayer treats the error as handled and skips onCompletion.
 */
package com.evtaza.hkclass.ui.pass;

import android.media.MediaPlayer;

import kotlin.jvm.functions.Function1;

final class ErrorCallbackInvoker implements MediaPlayer.OnErrorListener {
    final Function1 callback;

    ErrorCallbackInvoker(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        callback.invoke(0);
        return true;
    }
}
