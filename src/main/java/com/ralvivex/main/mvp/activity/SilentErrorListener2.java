/*
 * Shared MediaPlayer error listener that returns false, so each error counts as unhandled and the
 * completion listener is called.
 */
package com.ralvivex.main.mvp.activity;

import android.media.MediaPlayer;

final class SilentErrorListener2 implements MediaPlayer.OnErrorListener {
  public static final SilentErrorListener2 instance = new SilentErrorListener2();

  SilentErrorListener2() {
  }

  @Override
  public final boolean onError(MediaPlayer mp, int what, int extra) {
    return false;
  }
}
