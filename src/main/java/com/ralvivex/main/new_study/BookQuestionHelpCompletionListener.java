/*
 * Stops the help screen's record animation when media playback completes and puts it back on its
 * first frame, so the icon shows its resting state; a null or idle animation is left alone.
 */
package com.ralvivex.main.new_study;

import android.media.MediaPlayer;

class BookQuestionHelpCompletionListener implements MediaPlayer.OnCompletionListener {
    final BookQuestionHelpActivity activity;

    BookQuestionHelpCompletionListener(BookQuestionHelpActivity bookQuestionHelpActivity) {
        this.activity = bookQuestionHelpActivity;
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        if (this.activity.recordAnimation != null && this.activity.recordAnimation.isRunning()) {
            this.activity.recordAnimation.stop();
            this.activity.recordAnimation.selectDrawable(0);
        }
    }
}
