/*
 * Shared stateless Runnable with an empty run, reached through the single INSTANCE.
 */
package com.ralvivex.main.mvp.activity;

final class NoOpRunnable implements Runnable {
   public static final NoOpRunnable INSTANCE;
   @Override
   public final void run() {
   }

   static {
      INSTANCE = new NoOpRunnable();
   }
}
