/*
 * Shared stateless Runnable whose run method does nothing.
 */
package com.ralvivex.main.mvp.activity;

final class NoOpRunnable3 implements Runnable {
    public static final NoOpRunnable3 INSTANCE = new NoOpRunnable3();
    @Override
    public final void run() {
    }
}
