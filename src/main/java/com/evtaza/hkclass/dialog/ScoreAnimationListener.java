/*
 * Controls how long the score view stays on screen in RecordScoreDialog. The view becomes visible
 * when its animation starts. One second after the animation ends, a DelayedAnimationTask hides it.
 */
package com.evtaza.hkclass.dialog;

import android.view.View;
import android.view.animation.Animation;

public final class ScoreAnimationListener implements Animation.AnimationListener {
    final RecordScoreDialog dialog;
    final View view;

    @Override
    public void onAnimationStart(Animation animation) {
        this.view.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Posting through the view runs the task on that view's UI thread after 1000 ms, without
        // blocking the animation callback.
        this.view.postDelayed(new DelayedAnimationTask(this), 1000L);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    ScoreAnimationListener(RecordScoreDialog dialog, View view) {
        super();
        this.dialog = dialog;
        this.view = view;
    }
}
