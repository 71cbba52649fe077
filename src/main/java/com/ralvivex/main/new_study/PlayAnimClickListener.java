/*
 * On click, loops the "whitesmalllaba" animation on the activity's anim3 view, then plays the
 * study audio.
 */
package com.ralvivex.main.new_study;

import android.view.View;

class PlayAnimClickListener implements View.OnClickListener {
    final WordStudyActivity activity;

    PlayAnimClickListener(WordStudyActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        activity.anim3.playAnimInfinity("whitesmalllaba");
        activity.playStudyAudio();
    }
}
