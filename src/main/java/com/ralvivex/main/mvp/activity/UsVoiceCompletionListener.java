/*
 * When the voice clip for the us_voice button finishes, stops that image view's animation and
 * resets it to the sound3 drawable. The view is looked up through the activity's cached-view
 * finder each time.
 */
package com.ralvivex.main.mvp.activity;

import android.media.MediaPlayer;
import android.widget.ImageView;

import com.ralvivex.main.R;

final class UsVoiceCompletionListener implements MediaPlayer.OnCompletionListener {
    final UsVoiceClickListener owner;

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        ((ImageView) this.owner.activity._$_findCachedViewById(R.id.us_voice)).clearAnimation();
        ((ImageView) this.owner.activity._$_findCachedViewById(R.id.us_voice)).setImageResource(com.ralvivex.main.R.drawable.sound3);
    }

    UsVoiceCompletionListener(UsVoiceClickListener translateVoiceClickListener2) {
        this.owner = translateVoiceClickListener2;
    }
}
