/*
 * A shared Runnable instance whose run method does nothing.
 */
package com.ralvivex.main.mvp.activity;

final class NoOpTask implements Runnable {
    public static final NoOpTask instance = new NoOpTask();

    NoOpTask() {
    }

    @Override
    public final void run() {
    }
}
