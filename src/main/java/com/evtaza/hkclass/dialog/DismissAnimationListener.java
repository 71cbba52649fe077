/*
 * Animation listener for RecordScoreDialog that acts only when the animation finishes, and then
 * dismisses the dialog.
 */
package com.evtaza.hkclass.dialog;

import android.view.animation.Animation;

public final class DismissAnimationListener implements Animation.AnimationListener {
    final RecordScoreDialog dialog;

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Dismissing only at the end lets the animation play fully before the dialog window is
        // removed.
        this.dialog.dismiss();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    DismissAnimationListener(RecordScoreDialog dialog) {
        super();
        this.dialog = dialog;
    }
}
