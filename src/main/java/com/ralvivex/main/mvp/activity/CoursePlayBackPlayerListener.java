/*
 * Reacts to player state changes on the course playback screen by switching its buffering and
 * replay overlays, and ignores every other player event. The activity's bufferingView and
 * replayView fields are read directly on each state change, so the activity must have assigned
 * them before the player can report a state.
 */
package com.ralvivex.main.mvp.activity;

import android.view.View;
import androidx.annotation.Nullable;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;

class CoursePlayBackPlayerListener implements Player.EventListener {
    final CoursePlayBackActivity activity;

    CoursePlayBackPlayerListener(CoursePlayBackActivity coursePlayBackActivity) {
        this.activity = coursePlayBackActivity;
    }

    @Override
    public void onLoadingChanged(boolean isLoading) {
    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
    }

    @Override
    public void onPlayerError(ExoPlaybackException error) {
    }

    @Override
    public void onPositionDiscontinuity(int reason) {
    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {
    }

    @Override
    public void onSeekProcessed() {
    }

    @Override
    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
    }

    @Override
    public void onTimelineChanged(Timeline timeline, @Nullable Object manifest, int reason) {
    }

    @Override
    public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        // READY hides the buffering overlay. Any other state shows it, except when playback has
        // ended while playWhenReady is still true, which shows the replay overlay instead. For
        // example, ENDED with playWhenReady false takes the middle branch and shows buffering. The
        // ENDED branch does not hide the buffering view.
        if (playbackState == Player.STATE_READY) {
            this.activity.bufferingView.setVisibility(View.GONE);
        } else if (!playWhenReady || playbackState != Player.STATE_ENDED) {
            this.activity.bufferingView.setVisibility(View.VISIBLE);
        } else {
            this.activity.replayView.setVisibility(View.VISIBLE);
        }
    }
}
