/*
 * When translated sound fails to play, stops the voice icon's animation and resets it to the
 * sound3 image. It returns false, so the player treats the error as unhandled and calls its
 * completion listener.
 */
package com.ralvivex.main.mvp.activity;

import android.media.MediaPlayer;
import android.widget.ImageView;

import com.ralvivex.main.R;

final class VoiceIconErrorListener implements MediaPlayer.OnErrorListener {
    final TranslateSoundClickListener holder;

    VoiceIconErrorListener(TranslateSoundClickListener holder) {
        this.holder = holder;
    }

    @Override
    public final boolean onError(MediaPlayer mp, int what, int extra) {
        ((ImageView) holder.activity._$_findCachedViewById(R.id.us_voice)).clearAnimation();
        ((ImageView) holder.activity._$_findCachedViewById(R.id.us_voice)).setImageResource(R.drawable.sound3);
        return false;
    }
}
