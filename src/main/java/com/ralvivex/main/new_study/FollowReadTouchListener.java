/*
 * Guards touches on the follow-read screen. A touch is consumed, and so blocked for the view,
 * while the player is not idle, while recording, or while the current page has no result yet;
 * otherwise it passes through.
 */
package com.ralvivex.main.new_study;

import android.view.MotionEvent;
import android.view.View;

class FollowReadTouchListener implements View.OnTouchListener {
    final SvipFollowReadActivity activity;

    FollowReadTouchListener(SvipFollowReadActivity svipFollowReadActivity) {
        this.activity = svipFollowReadActivity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Every press re-hides the system UI, even when the touch is then
        // swallowed.
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            this.activity.hideSystemUI();
        }
        return !this.activity.playerIdle || this.activity.results.get(this.activity.pageIndex) == null || this.activity.isRecording;
    }
}
