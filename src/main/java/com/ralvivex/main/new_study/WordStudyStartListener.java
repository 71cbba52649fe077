/*
 * On each click, starts the page-four sound animation and then plays the review audio on
 * WordStudyActivity, with no state check.
 */
package com.ralvivex.main.new_study;

import android.view.View;

class WordStudyStartListener implements View.OnClickListener{
    final /* synthetic */ WordStudyActivity activity;

    WordStudyStartListener(WordStudyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.page4SoundAnim.start();
        activity.playReviewAudio();
    }
}
