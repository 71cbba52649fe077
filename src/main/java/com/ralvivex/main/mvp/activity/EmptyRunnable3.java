/*
 * A stateless Runnable whose run does nothing, shared through one static instance.
 */
package com.ralvivex.main.mvp.activity;

final class EmptyRunnable3 implements Runnable {
    public static final EmptyRunnable3 instance = new EmptyRunnable3();

    @Override
    public final void run() {
    }
}
