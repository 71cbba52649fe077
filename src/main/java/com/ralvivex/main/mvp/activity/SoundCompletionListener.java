/*
 * Completion listener for practice playback. When playback ends it resets the my-sound button to
 * the practice_my_sound image, reaching the activity through owner.parent.owner.
 */
package com.ralvivex.main.mvp.activity;

import android.media.MediaPlayer;
import android.widget.ImageView;

import com.ralvivex.main.R;

final class SoundCompletionListener implements MediaPlayer.OnCompletionListener {
    final PlaySoundClickListener owner;

    SoundCompletionListener(PlaySoundClickListener playSoundClickListener) {
        this.owner = playSoundClickListener;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        ((ImageView) this.owner.parent.owner.activity._$_findCachedViewById(R.id.mySound147)).setImageResource(R.drawable.practice_my_sound);
    }
}
