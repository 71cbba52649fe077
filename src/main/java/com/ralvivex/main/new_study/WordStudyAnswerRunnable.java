/*
 * Reveals the correct answer for the current review exercise and, 2.5 seconds later, hands over to
 * WordStudyNextRunnable to move on. If reviewIndex is past the end of the list, nothing happens
 * and the chain stops.
 */
package com.ralvivex.main.new_study;

import android.view.View;

class WordStudyAnswerRunnable implements Runnable {
    final WordStudyActivity activity;

    WordStudyAnswerRunnable(WordStudyActivity wordStudyActivity) {
        this.activity = wordStudyActivity;
    }

    @Override
    public void run() {
        if (this.activity.reviewExercises.size() > this.activity.reviewIndex) {
            this.activity.page1TextLayouts.get(this.activity.reviewExercises.get(this.activity.reviewIndex).getAnswerIndex()).setVisibility(View.VISIBLE);
            this.activity.page1TextLayouts.get(this.activity.reviewExercises.get(this.activity.reviewIndex).getAnswerIndex()).postDelayed(new WordStudyNextRunnable(this), 2500);
        }
    }
}
