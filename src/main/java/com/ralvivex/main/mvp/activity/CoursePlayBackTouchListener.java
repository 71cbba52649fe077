/*
 * Shows or hides the playback controls on each touch-down. The activity's controlsVisible flag is
 * kept in step with both the controls view and the player view's built-in controller.
 */
package com.ralvivex.main.mvp.activity;

import android.view.MotionEvent;
import android.view.View;

class CoursePlayBackTouchListener implements View.OnTouchListener {
    final CoursePlayBackActivity activity;

    CoursePlayBackTouchListener(CoursePlayBackActivity coursePlayBackActivity) {
        this.activity = coursePlayBackActivity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (this.activity.controlsVisible) {
                this.activity.controlsView.setVisibility(View.GONE);
                this.activity.playerView.setUseController(false);
                this.activity.controlsVisible = false;
            } else {
                this.activity.controlsView.setVisibility(View.VISIBLE);
                this.activity.playerView.setUseController(true);
                this.activity.controlsVisible = true;
            }
        }
        // Returning false leaves the touch unconsumed, so the view's own touch handling still runs
        // after the toggle.
        return false;
    }
}
