package com.ralvivex.main.new_study;

import android.view.View;

import com.ralvivex.main.R;

class WordStudyResetItemRunnable implements Runnable {
    final WordChoiceClickListener holder;
    final int position;


    WordStudyResetItemRunnable(WordChoiceClickListener holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void run() {
        // Returns the answer at position to its untried state. position must be valid in both
        // page4Answers and page4AnswerMarks.
        holder.activity.page4Answers.get(position).setClickable(true);
        holder.activity.page4AnswerMarks.get(position).setVisibility(View.GONE);
        holder.activity.page4Answers.get(position).setBackgroundResource(R.drawable.bg_white_round);
    }
}
