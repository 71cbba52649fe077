package com.ralvivex.main.new_study;

import android.view.MotionEvent;
import android.view.View;

class ReadTouchListener implements View.OnTouchListener {

    final SvipAloudReadActivity activity;

    ReadTouchListener(SvipAloudReadActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // System UI is hidden again at the start of every gesture.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            activity.hideSystemUI();
        }
        // Returning true consumes the touch. Touches are blocked until the audio is ready, until
        // the current sentence has a result, and while recording.
        return !activity.audioReady ||
                activity.results.get(activity.currentIndex) == null ||
                activity.recording;
    }
}
