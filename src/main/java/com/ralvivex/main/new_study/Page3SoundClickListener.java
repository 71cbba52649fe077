/*
 * Replays the review audio when the page's sound icon is tapped, with page3SoundAnim running
 * alongside.
 */
package com.ralvivex.main.new_study;

import android.view.View;

class Page3SoundClickListener implements View.OnClickListener {

    /**
     * Both the animation and the audio come from this activity.
     */
    final WordStudyActivity activity;

    Page3SoundClickListener(WordStudyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Starts the sound-icon animation before the audio replays.
        activity.page3SoundAnim.start();
        activity.playReviewAudio();
    }
}
