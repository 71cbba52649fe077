/*
 * Undoes a wrong-answer display one second after the tap. The option at position becomes tappable
 * again, its mark is hidden, and the plain white background is restored, so the same option can be
 * tried once more.
 */
package com.ralvivex.main.new_study;

import android.view.View;

import com.ralvivex.main.R;

class WordOptionResetTask implements Runnable {

    final WordOptionClickListener listener;

    final int position;

    WordOptionResetTask(WordOptionClickListener listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    public void run() {
        listener.activity.page2Answers.get(position).setClickable(true);
        listener.activity.page2AnswerMarks.get(position).setVisibility(View.GONE);
        listener.activity.page2Answers.get(position).setBackgroundResource(R.drawable.bg_white_round);
    }
}
