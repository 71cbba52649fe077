/*
 * Resets the animation that matches whichever audio just finished in BookQuestionActivity: the
 * answer animation when answerPlaying is set, otherwise the question animation.
 */
package com.ralvivex.main.new_study;

import android.media.MediaPlayer;
import android.text.TextUtils;

class BookQuestionCompletionListener implements MediaPlayer.OnCompletionListener {

    final BookQuestionActivity activity;

    BookQuestionCompletionListener(BookQuestionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        if (activity.answerPlaying) {
            activity.wodeDrawable.stop();
            activity.wodeDrawable.selectDrawable(0);
            activity.answerPlaying = false;
        } else {
            activity.questionDrawable.stop();
            activity.questionDrawable.selectDrawable(0);
            // The record animation starts only while no recording path exists; once a recording is
            // saved it is not started again.
            if (TextUtils.isEmpty(activity.answerRecorder.getRecordPath())) {
                activity.recordDrawable.start();
            }
        }
    }
}
