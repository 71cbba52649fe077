/*
 * Playback listener for record screen sounds. It starts the player as soon as it is ready, and
 * when playback ends or fails it plays page animation 2 and marks the activity ready to record.
 */
package com.ralvivex.main.mvp.activity;

import android.media.MediaPlayer;

import com.jalmetro.common.sound.SoundPlayer;

public final class RecordSoundCompletionListener extends SoundPlayer.PlaybackListener {
    final RecordSoundListener owner;

    @Override
    public void completion() {
        super.completion();
        this.owner.activity.playPageAnimation(2);
        this.owner.activity.setReadyToRecord(true);
        RecordActivity recordActivity = this.owner.activity;
        // Only normal completion runs the base completion and updates scrolling, making the page
        // scrollable exactly when the activity reports passed; error changes neither.
        recordActivity.setPageScrollable(recordActivity.isPassed());
    }

    @Override
    public void error() {
        this.owner.activity.playPageAnimation(2);
        this.owner.activity.setReadyToRecord(true);
    }

    @Override
    public boolean ready(MediaPlayer mediaPlayer) {
        if (mediaPlayer != null) {
            mediaPlayer.start();
        }
        return true;
    }

    RecordSoundCompletionListener(RecordSoundListener recordSoundListener) {
        this.owner = recordSoundListener;
    }
}
