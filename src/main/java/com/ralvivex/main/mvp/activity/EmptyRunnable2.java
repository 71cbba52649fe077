/*
 * Runnable that does nothing, shared through its single INSTANCE.
 */
package com.ralvivex.main.mvp.activity;

final class EmptyRunnable2 implements Runnable {
    public static final EmptyRunnable2 INSTANCE = new EmptyRunnable2();

    @Override
    public final void run() {
    }
}
