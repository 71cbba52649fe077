/*
 * Shared Runnable whose run does nothing, usable wherever a placeholder task is required.
 */
package com.ralvivex.main.mvp.activity;

public final class NoOpRunnable2 implements Runnable {
  public static final NoOpRunnable2 instance = new NoOpRunnable2();

  NoOpRunnable2() {
  }

  @Override
  public final void run() {
  }
}
