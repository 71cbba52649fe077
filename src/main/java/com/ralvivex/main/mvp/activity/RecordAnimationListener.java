/*
 * Animation listener for RecordActivity that does nothing on start or repeat and, when the
 * animation ends, schedules HideScoreRunnable on the showfen119 layout.
 */
package com.ralvivex.main.mvp.activity;

import android.view.animation.Animation;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralvivex.main.R;

public final class RecordAnimationListener implements Animation.AnimationListener {
    final RecordActivity activity;

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    RecordAnimationListener(RecordActivity recordActivity) {
        this.activity = recordActivity;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        long delay;
        // The delay is 1000 ms when the activity reports isPassed and 3000 ms otherwise, so the
        // layout stays up longer in the other case.
        if (this.activity.isPassed()) {
            delay = 1000;
        } else {
            delay = 3000;
        }
        ((ConstraintLayout) this.activity._$_findCachedViewById(R.id.showfen119)).postDelayed(new HideScoreRunnable(this), delay);
    }
}
