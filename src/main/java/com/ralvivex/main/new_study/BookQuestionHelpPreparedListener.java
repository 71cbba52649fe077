/*
 * Starts the help screen's MediaPlayer once it reports prepared, so playback begins only after the
 * asynchronous prepare has finished.
 */
package com.ralvivex.main.new_study;

import android.media.MediaPlayer;

class BookQuestionHelpPreparedListener implements MediaPlayer.OnPreparedListener {
    final BookQuestionHelpActivity activity;

    BookQuestionHelpPreparedListener(BookQuestionHelpActivity a) {
        activity = a;
    }

    @Override
    public void onPrepared(MediaPlayer player) {
        player.start();
    }
}
