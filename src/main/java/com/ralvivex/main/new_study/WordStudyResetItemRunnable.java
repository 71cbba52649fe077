/*
 * When run, restores one answer option on the explain-choice page. It makes the option clickable
 * again, hides its mark and puts back the white rounded background.
 */
package com.ralvivex.main.new_study;

import android.view.View;

import com.ralvivex.main.R;

class WordStudyResetItemRunnable implements Runnable {
    final ExplainChoiceClickListener holder;
    final int position;


    WordStudyResetItemRunnable(ExplainChoiceClickListener holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void run() {
        // position indexes both page3Answers and page3AnswerMarks, so each list must hold an entry
        // at that index.
        holder.activity.page3Answers.get(position).setClickable(true);
        holder.activity.page3AnswerMarks.get(position).setVisibility(View.GONE);
        holder.activity.page3Answers.get(position).setBackgroundResource(R.drawable.bg_white_round);
    }
}
