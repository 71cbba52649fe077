/*
 * Reads the clicked answer's index from the view's Integer tag and passes it to handleAnswer; a
 * view without an Integer tag would throw on the cast.
 */
package com.ralvivex.main.new_study;

import android.view.View;

class WordStudyTagClickListener implements View.OnClickListener {
    final WordStudyActivity activity;

    WordStudyTagClickListener(WordStudyActivity wordStudyActivity) {
        this.activity = wordStudyActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.handleAnswer(((Integer) view.getTag()).intValue());
    }
}
