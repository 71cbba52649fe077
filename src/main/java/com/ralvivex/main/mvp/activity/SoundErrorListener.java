/*
 * MediaPlayer error listener for the translation voice button; it stops the voice icon's animation
 * and resets its image to the sound3 drawable.
 */
package com.ralvivex.main.mvp.activity;

import android.media.MediaPlayer;
import android.widget.ImageView;

import com.ralvivex.main.R;

final class SoundErrorListener implements MediaPlayer.OnErrorListener {
    final TranslateVoiceClickListener holder;
    @Override
    public final boolean onError(MediaPlayer it, int what, int extra) {
        ((ImageView) holder.activity._$_findCachedViewById(R.id.uk_voice)).clearAnimation();
        ((ImageView) holder.activity._$_findCachedViewById(R.id.uk_voice)).setImageResource(R.drawable.sound3);
        // Returning false tells MediaPlayer the error was not handled, so any completion listener
        // set on the player is also called.
        return false;
    }
    SoundErrorListener(TranslateVoiceClickListener holder) {
        this.holder = holder;
    }
}
