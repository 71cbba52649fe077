/*
 * On a tap, starts the endlessly repeating animation named whitesmalllaba on anim1, then plays the
 * study audio of WordStudyActivity.
 */
package com.ralvivex.main.new_study;

import android.view.View;

class WordAudioClickListener implements View.OnClickListener {

    final WordStudyActivity activity;

    WordAudioClickListener(WordStudyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.anim1.playAnimInfinity("whitesmalllaba");
        activity.playStudyAudio();
    }
}
