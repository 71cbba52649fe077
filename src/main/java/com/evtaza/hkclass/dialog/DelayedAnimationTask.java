package com.evtaza.hkclass.dialog;

/**
 * ScoreAnimationListener posts this to hide the view one second after its show animation ends.
 */
final class DelayedAnimationTask implements Runnable {
    final ScoreAnimationListener listener;

    @Override
    public final void run() {
        RecordScoreDialog.hideWithAnimation(listener.dialog, listener.view);
    }

    DelayedAnimationTask(ScoreAnimationListener listener) {
        super();
        this.listener = listener;
    }
}
