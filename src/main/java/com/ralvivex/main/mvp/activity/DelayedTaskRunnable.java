/*
 * Runnable that, when run, calls runDelayedTask on the target held by the given
 * DelayedTaskListener, wrapping that call as a Runnable.
 */
package com.ralvivex.main.mvp.activity;

final class DelayedTaskRunnable implements Runnable {
    final DelayedTaskListener listener;

    @Override
    public final void run() {
        this.listener.target.runDelayedTask();
    }

    DelayedTaskRunnable(DelayedTaskListener delayedTaskListener) {
        this.listener = delayedTaskListener;
    }
}
