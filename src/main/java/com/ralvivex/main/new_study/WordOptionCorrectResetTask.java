/*
 * Runs one second after a correct tap to hide that option's mark and give it the neutral
 * background. Unlike the wrong-answer reset, it leaves the option unclickable.
 */
package com.ralvivex.main.new_study;

import android.view.View;

import com.ralvivex.main.R;

class WordOptionCorrectResetTask implements Runnable {

    final WordOptionClickListener listener;

    final int position;

    WordOptionCorrectResetTask(WordOptionClickListener listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    public void run() {
        listener.activity.page2AnswerMarks.get(position).setVisibility(View.GONE);
        listener.activity.page2Answers.get(position).setBackgroundResource(R.drawable.bg_e1e5e9_round10);
    }
}
