/*
 * When clicked, starts the page-2 sound animation and plays the review audio, so the animation
 * runs while the audio plays.
 */
package com.ralvivex.main.new_study;

import android.view.View;

class WordStudyStartClickListener implements View.OnClickListener {
    final WordStudyActivity activity;

    WordStudyStartClickListener(WordStudyActivity wordStudyActivity) {
        this.activity = wordStudyActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.page2SoundAnim.start();
        this.activity.playReviewAudio();
    }
}
