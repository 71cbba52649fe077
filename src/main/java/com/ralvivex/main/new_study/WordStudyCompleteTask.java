/*
 * Runs 700 ms after the last word block is solved. It swaps wordBlockLayout for wordChineseLayout
 * and then starts the review audio.
 */
package com.ralvivex.main.new_study;

import android.view.View;

class WordStudyCompleteTask implements Runnable {

    final WordOptionClickListener listener;

    WordStudyCompleteTask(WordOptionClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
            listener.activity.wordBlockLayout.setVisibility(View.GONE);
            listener.activity.wordChineseLayout.setVisibility(View.VISIBLE);
            listener.activity.playReviewAudio();
    }
}
