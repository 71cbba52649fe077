/*
 * Runnable posted by ScoreAnimationListener one second after the score animation ends; it asks the
 * dialog to hide the same view with an animation.
 */
package com.evtaza.hkclass.dialog;

final class DelayedAnimationTask implements Runnable {
    final ScoreAnimationListener listener;

    @Override
    public final void run() {
        listener.dialog.hideWithAnimation(listener.view);
    }

    DelayedAnimationTask(ScoreAnimationListener listener) {
        super();
        this.listener = listener;
    }
}
