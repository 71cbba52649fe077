/*
 * When playback ends, the uk_voice icon's animation stops and its idle image sound3 is restored.
 * The view is found through the holder's activity.
 */
package com.ralvivex.main.mvp.activity;

import android.media.MediaPlayer;
import android.widget.ImageView;

import com.ralvivex.main.R;

final class UkVoiceCompletionListener implements MediaPlayer.OnCompletionListener {
    final TranslateVoiceClickListener holder;
    @Override
    public final void onCompletion(MediaPlayer it) {
        ((ImageView) holder.activity._$_findCachedViewById(R.id.uk_voice)).clearAnimation();
        ((ImageView) holder.activity._$_findCachedViewById(R.id.uk_voice)).setImageResource(R.drawable.sound3);
    }
    UkVoiceCompletionListener(TranslateVoiceClickListener holder) {
        this.holder = holder;
    }
}
