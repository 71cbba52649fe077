/*
 * Moves the review to the next exercise 2.5 s after one is finished. It hides vClick, increments
 * reviewIndex and opens the page that matches the new exercise's code.
 */
package com.ralvivex.main.new_study;

import android.view.View;

class WordStudyNextQuestionTask implements Runnable {

    final WordOptionClickListener listener;

    WordStudyNextQuestionTask(WordOptionClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.activity.vClick.setVisibility(View.GONE);
        // The listener posts this only while reviewIndex is below the last index, so the increment
        // stays inside the list.
        listener.activity.reviewIndex++;
        // Only the codes pictureChoose, wordBlocks and wordExplainChoose open a page. Any other
        // code leaves no page shown after vClick is hidden.
        if (listener.activity.reviewExercises.get(listener.activity.reviewIndex).getCode().equals("pictureChoose")) {
            listener.activity.showReviewPage();
        } else if (listener.activity.reviewExercises.get(listener.activity.reviewIndex).getCode().equals("wordBlocks")) {
            listener.activity.showWordBlocksPage();
        } else if (listener.activity.reviewExercises.get(listener.activity.reviewIndex).getCode().equals("wordExplainChoose")) {
            listener.activity.showExplainPage();
        }
    }
}
