/*
 * Copies an ExoPlayer's state into the DailyCheckActivity fields that other code reads.
 * loadingView is hidden once the player is ready. isPaused, isPlaying and bufferingCount are
 * derived from playWhenReady and the playback state. The remaining callbacks are either empty or
 * only write to Logcat, so errors, track changes and timeline changes leave the activity
 * untouched.
 */
package com.ralvivex.main.mvp.activity;

import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;

class DailyCheckPlayerListener implements Player.EventListener {
  final DailyCheckActivity activity;

  DailyCheckPlayerListener(DailyCheckActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onTimelineChanged(Timeline timeline, @Nullable Object manifest, int reason) {

  }

  @Override
  public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {

  }

  @Override
  public void onLoadingChanged(boolean isLoading) {

  }

  @Override
  public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {

    if (playbackState == Player.STATE_READY){
      activity.loadingView.setVisibility(View.GONE);
    }

    // Worked cases: ready with playWhenReady false gives isPaused true and isPlaying false. Ready
    // with playWhenReady true gives isPlaying true and resets bufferingCount to 0. Any other
    // state, such as buffering or ended, sets both flags to false.
    if (!playWhenReady && playbackState == Player.STATE_READY) {
      activity.isPaused = true;
    } else {
      activity.isPaused = false;
    }

    if (playWhenReady && playbackState == Player.STATE_READY) {
      activity.isPlaying = true;
      activity.bufferingCount = 0;
    } else {
      activity.isPlaying = false;
    }

  }

  @Override
  public void onRepeatModeChanged(int repeatMode) {

  }

  @Override
  public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {

    Log.e("------->>>", "-----onShuffleModeEnabledChanged--->>>");

  }

  @Override
  public void onPlayerError(ExoPlaybackException error) {

  }

  @Override
  public void onPositionDiscontinuity(int reason) {

    Log.e("------->>>", "-----onPositionDiscontinuity--->>>" + reason);

  }

  @Override
  public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
    Log.e("------->>>", "-----onPlaybackParametersChanged--->>>");
  }

  @Override
  public void onSeekProcessed() {

    Log.e("------->>>", "-----onSeekProcessed--->>>");

  }
}
