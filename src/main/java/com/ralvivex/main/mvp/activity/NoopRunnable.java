/*
 * Shared Runnable whose run does nothing, for callers that need a Runnable but no action.
 */
package com.ralvivex.main.mvp.activity;

final class NoopRunnable implements Runnable {
    public static final NoopRunnable INSTANCE = new NoopRunnable();

    @Override
    public final void run() {
    }
}
