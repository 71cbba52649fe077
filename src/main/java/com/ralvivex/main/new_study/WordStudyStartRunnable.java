/*
 * Plays the review audio when run, without the sound animation that WordStudyStartClickListener
 * starts.
 */
package com.ralvivex.main.new_study;

class WordStudyStartRunnable implements Runnable {
    final WordStudyActivity activity;

    WordStudyStartRunnable(WordStudyActivity wordStudyActivity) {
        this.activity = wordStudyActivity;
    }

    @Override
    public void run() {
        this.activity.playReviewAudio();
    }
}
