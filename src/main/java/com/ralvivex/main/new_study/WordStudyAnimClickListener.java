/*
 * On click, replays the review audio and loops the "whitesmalllaba" animation on page1Anim.
 */
package com.ralvivex.main.new_study;

import android.view.View;

class WordStudyAnimClickListener implements View.OnClickListener {
    final WordStudyActivity activity;

    WordStudyAnimClickListener(WordStudyActivity a) {
        activity = a;
    }

    @Override
    public void onClick(View view) {
        activity.playReviewAudio();
        activity.page1Anim.playAnimInfinity("whitesmalllaba");
    }
}
