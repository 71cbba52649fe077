/*
 * Runnable that plays the say_true sound once, using the activity of the
 * PracticeLeftAnswerListener it was given.
 */
package com.ralvivex.main.mvp.activity;

import android.media.MediaPlayer;

import com.ralvivex.main.R;

final class PlaySayTrueRunnable implements Runnable {

    final PracticeLeftAnswerListener host;

    PlaySayTrueRunnable(PracticeLeftAnswerListener practiceLeftAnswerListener) {
        this.host = practiceLeftAnswerListener;
    }

    @Override
    public final void run() {
        MediaPlayer mediaPlayer = MediaPlayer.create(this.host.activity, R.raw.say_true);
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Each run creates a new player, and this releases that player once the sound has
                // finished.
                mp.release();
            }
        });
        mediaPlayer.start();
    }
}
