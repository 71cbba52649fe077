/*
 * Resets answer finalI after a wrong pick: it hides vClick, makes the answer clickable again,
 * hides its mark and clears its background.
 */
package com.ralvivex.main.new_study;

import android.view.View;

import com.ralvivex.main.R;

class WordStudyResetRunnable implements Runnable {
    final WordStudyActivity activity;
    final int finalI;

    WordStudyResetRunnable(WordStudyActivity wordStudyActivity, int i) {
        this.activity = wordStudyActivity;
        this.finalI = i;
    }

    @Override
    public void run() {
        this.activity.vClick.setVisibility(View.GONE);
        this.activity.page1Answers.get(this.finalI).setClickable(true);
        this.activity.page1AnswerMarks.get(this.finalI).setVisibility(View.GONE);
        this.activity.page1Answers.get(this.finalI).setBackgroundResource(R.color.transparent);
    }
}
