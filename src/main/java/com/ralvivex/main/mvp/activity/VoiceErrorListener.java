/*
 * On a playback error the UK voice icon gets the same reset as on completion: animation cleared,
 * static image set.
 */
package com.ralvivex.main.mvp.activity;

import android.media.MediaPlayer;
import android.widget.ImageView;

import com.ralvivex.main.R;

final class VoiceErrorListener implements MediaPlayer.OnErrorListener {
    final TranslateUkVoiceClickListener owner;

    VoiceErrorListener(TranslateUkVoiceClickListener task) {
        this.owner = task;
    }

    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int i, int i2) {
        ((ImageView) this.owner.activity._$_findCachedViewById(R.id.uk_voice)).clearAnimation();
        ((ImageView) this.owner.activity._$_findCachedViewById(R.id.uk_voice)).setImageResource(R.drawable.sound3);
        // False marks the error unhandled, so the player then calls its completion listener, which
        // may reset the icon again.
        return false;
    }
}
