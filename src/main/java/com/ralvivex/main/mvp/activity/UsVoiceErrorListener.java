/*
 * Playback error listener for the us_voice button that stops its animation and restores the sound3
 * image.
 */
package com.ralvivex.main.mvp.activity;

import android.media.MediaPlayer;
import android.widget.ImageView;

import com.ralvivex.main.R;

final class UsVoiceErrorListener implements MediaPlayer.OnErrorListener {
    final UsVoiceClickListener voiceClickListener;

    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        ((ImageView) this.voiceClickListener.activity._$_findCachedViewById(R.id.us_voice)).clearAnimation();
        ((ImageView) this.voiceClickListener.activity._$_findCachedViewById(R.id.us_voice)).setImageResource(R.drawable.sound3);
        // Returning false leaves the error unhandled, so MediaPlayer goes on to call its
        // OnCompletionListener if one is set.
        return false;
    }

    UsVoiceErrorListener(UsVoiceClickListener translateVoiceClickListener2) {
        this.voiceClickListener = translateVoiceClickListener2;
    }
}
