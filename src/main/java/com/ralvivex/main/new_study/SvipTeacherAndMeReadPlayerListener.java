package com.ralvivex.main.new_study;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.ralvivex.main.utils.LogUtils;

/**
 * Listens to ExoPlayer events for the teacher-and-me reading activity. Every callback except
 * onPlayerStateChanged just defers to the interface's default method, so only the playback state
 * changes anything here.
 */
class SvipTeacherAndMeReadPlayerListener implements com.google.android.exoplayer2.Player.EventListener {
  final SvipTeacherAndMeReadActivity activity;

  SvipTeacherAndMeReadPlayerListener(SvipTeacherAndMeReadActivity activity) {
    this.activity = activity;
  }
  
  @Override
  public void onTimelineChanged(Timeline timeline, @Nullable Object manifest, int reason) {
    // Defers to the default, so the interface's own behaviour is kept.
    Player.EventListener.super.onTimelineChanged(timeline, manifest, reason);
  }
  
  @Override
  public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
    Player.EventListener.super.onTracksChanged(trackGroups, trackSelections);
  }
  
  @Override
  public void onLoadingChanged(boolean isLoading) {
    Player.EventListener.super.onLoadingChanged(isLoading);
  }
  
  @Override
  public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
    // Logs the raw state number on every report.
    String log = "------playbackState---->>" + playbackState;
    LogUtils.logTest(log);
    // A report of STATE_ENDED submits the study record whatever playWhenReady is; other states,
    // such as buffering or ready, only log.
    if (playbackState == com.google.android.exoplayer2.Player.STATE_ENDED) {
      activity.submitStudyRecord();
    }
  }
  
  @Override
  public void onRepeatModeChanged(int repeatMode) {
    Player.EventListener.super.onRepeatModeChanged(repeatMode);
  }
  
  @Override
  public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
    Player.EventListener.super.onShuffleModeEnabledChanged(shuffleModeEnabled);
  }
  
  @Override
  public void onPlayerError(ExoPlaybackException error) {
    // Errors get only the default handling; no activity state is touched for them here.
    Player.EventListener.super.onPlayerError(error);
  }
  
  @Override
  public void onPositionDiscontinuity(int reason) {
    Player.EventListener.super.onPositionDiscontinuity(reason);
  }
  
  @Override
  public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
    Player.EventListener.super.onPlaybackParametersChanged(playbackParameters);
  }
  
  @Override
  public void onSeekProcessed() {
    Player.EventListener.super.onSeekProcessed();
  }
}
