/*
 * Playback listener for a course question sound. When the player is ready it starts it; a null
 * player is skipped, and true is returned either way. On completion it tells the holder the
 * question was played, and errors are ignored.
 */
package com.ralvivex.main.mvp.activity;

import android.media.MediaPlayer;

import com.jalmetro.common.sound.SoundPlayer;

public final class ReadyPlayerCallback extends SoundPlayer.PlaybackListener {
    final CourseASKActivity.CourseASKHolder holder;

    ReadyPlayerCallback(CourseASKActivity.CourseASKHolder holder) {
        this.holder = holder;
    }

    public void error() {
    }

    public boolean ready(MediaPlayer mediaPlayer) {
        if (mediaPlayer == null) {
            return true;
        }
        mediaPlayer.start();
        return true;
    }

    public void completion() {
        holder.notifyQuestionPlayed();
    }
}
