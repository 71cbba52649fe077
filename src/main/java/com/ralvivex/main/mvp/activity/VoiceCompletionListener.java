/*
 * When the UK pronunciation audio finishes, the speaker icon's animation stops and its static
 * image is restored.
 */
package com.ralvivex.main.mvp.activity;

import android.media.MediaPlayer;
import android.widget.ImageView;

import com.ralvivex.main.R;

final class VoiceCompletionListener implements MediaPlayer.OnCompletionListener {
    final TranslateUkVoiceClickListener owner;

    VoiceCompletionListener(TranslateUkVoiceClickListener task) {
        this.owner = task;
    }

    /**
     * The icon is reached through the owning TranslateUkVoiceClickListener's activity;
     * VoiceErrorListener performs the same reset.
     */
    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        ((ImageView) this.owner.activity._$_findCachedViewById(R.id.uk_voice)).clearAnimation();
        ((ImageView) this.owner.activity._$_findCachedViewById(R.id.uk_voice)).setImageResource(R.drawable.sound3);
    }
}
