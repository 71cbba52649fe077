/*
 * When a MediaPlayer error happens during comment playback, stops the activity's audioPlayer and
 * refreshes the comment list.
 */
package com.ralvivex.main.mvp.activity;

import android.media.MediaPlayer;

class ErrorListener implements MediaPlayer.OnErrorListener {
  final CommentClickListener holder;

  ErrorListener(CommentClickListener ch) {
    this.holder = ch;
  }

  @Override
  public boolean onError(MediaPlayer mp, int what, int extra) {
    holder.holder.adapter.activity.audioPlayer.stop();
    holder.holder.adapter.notifyDataSetChanged();

    // Returning false marks the error as unhandled, so MediaPlayer then calls its completion
    // listener.
    return false;
  }
}
