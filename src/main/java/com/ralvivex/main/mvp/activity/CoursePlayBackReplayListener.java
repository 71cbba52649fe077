/*
 * Restarts the course video from the beginning when the replay control is clicked.
 */
package com.ralvivex.main.mvp.activity;

import android.view.View;

class CoursePlayBackReplayListener implements View.OnClickListener {
    final CoursePlayBackActivity activity;

    CoursePlayBackReplayListener(CoursePlayBackActivity coursePlayBackActivity) {
        this.activity = coursePlayBackActivity;
    }

    @Override
    public void onClick(View v) {
        // Seeking to position 0 takes the player out of its ended state, so the replay overlay is
        // hidden right after the seek.
        this.activity.playerView.getPlayer().seekTo(0);
        this.activity.replayView.setVisibility(View.GONE);
    }
}
