/*
 * When sound playback completes, stops the animation on the us_voice image in the holder's
 * activity and sets the image back to the sound3 drawable. The view is fetched through the
 * activity's id cache for each call.
 */
package com.ralvivex.main.mvp.activity;

import android.media.MediaPlayer;
import android.widget.ImageView;

import com.ralvivex.main.R;

final class VoiceAnimationStopListener implements MediaPlayer.OnCompletionListener {
    final TranslateSoundClickListener holder;

    public final void onCompletion(MediaPlayer mediaPlayer) {
        ((ImageView) this.holder.activity._$_findCachedViewById(R.id.us_voice)).clearAnimation();
        ((ImageView) this.holder.activity._$_findCachedViewById(R.id.us_voice)).setImageResource(R.drawable.sound3);
    }

    VoiceAnimationStopListener(TranslateSoundClickListener holder) {
        this.holder = holder;
    }
}
