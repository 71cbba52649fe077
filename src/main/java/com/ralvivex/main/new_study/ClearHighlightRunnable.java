/*
 * Restores one answer option after feedback. It makes the option clickable again, hides its mark
 * and resets its background, using the position captured when the runnable was built.
 */
package com.ralvivex.main.new_study;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.ralvivex.main.R;

class ClearHighlightRunnable implements Runnable {
    final /* synthetic */ int position;
    final /* synthetic */ WordStudyChoiceClickListener owner;

    ClearHighlightRunnable(WordStudyChoiceClickListener owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void run() {
        // The same position indexes both page4Answers and page4AnswerMarks, so the two lists must
        // stay in the same order.
        owner.activity.page4Answers.get(position).setClickable(true);
        owner.activity.page4AnswerMarks.get(position).setVisibility(View.INVISIBLE);
        owner.activity.page4Answers.get(position).setBackgroundResource(R.drawable.bg_white_round);
    }
}
