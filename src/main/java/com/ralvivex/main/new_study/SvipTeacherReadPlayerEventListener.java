/*
 * Resets the teacher-read video when ExoPlayer reports STATE_ENDED. It clears the cached duration,
 * the seek bar and the elapsed label, drops queued progress messages, and rewinds to the start
 * paused.
 */
package com.ralvivex.main.new_study;

import com.google.android.exoplayer2.Player;
import com.ralvivex.main.utils.LogUtils;

class SvipTeacherReadPlayerEventListener implements Player.EventListener {
  final SvipTeacherReadActivity activity;

  SvipTeacherReadPlayerEventListener(SvipTeacherReadActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
    LogUtils.logTest("------playbackState---->>" + playbackState);
    if(playbackState == Player.STATE_ENDED) {
      activity.lastPosition = 0;
      activity.seekbar10.setProgress(0);
      activity.tvDuration1.setText("00:00");
      // Removing queued message 1 stops ticks already waiting from redrawing the progress after
      // the reset.
      activity.handler.removeMessages(1);
      activity.player.seekTo(0,0);
      activity.player.setPlayWhenReady(false);
    }
  }
}
