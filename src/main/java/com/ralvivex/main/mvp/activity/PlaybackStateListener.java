/*
 * Links sound playback on the record page to the activity's recording state. While a clip plays,
 * the page cannot scroll and recording is not ready. Completion or error re-enables both and plays
 * page animation 2, and completion also turns the record animation on.
 */
package com.ralvivex.main.mvp.activity;

import android.media.MediaPlayer;

import com.ralvivex.main.utils.LogUtils;
import com.jalmetro.common.sound.SoundPlayer;

public final class PlaybackStateListener extends SoundPlayer.PlaybackListener {
    final RecordPlayClickListener holder;

    PlaybackStateListener(RecordPlayClickListener holder) {
        super();
        this.holder = holder;
    }

    @Override
    public void completion() {
        super.completion();
        holder.activity.playPageAnimation(2);
        holder.activity.setReadyToRecord(true);
        LogUtils.logTest("-----completion1----->>");
        holder.activity.setPageScrollable(true);
        holder.activity.setRecordAnimation(true);
    }

    @Override
    public void error() {
        holder.activity.setReadyToRecord(true);
        holder.activity.setPageScrollable(true);
        holder.activity.playPageAnimation(2);
    }

    @Override
    public boolean ready(MediaPlayer mediaPlayer) {
        // The listener starts playback itself and then returns true. A null player is skipped, but
        // the page is still locked.
        if (mediaPlayer != null) {
            mediaPlayer.start();
        }
        holder.activity.setReadyToRecord(false);
        holder.activity.setPageScrollable(false);
        return true;
    }
}
