/*
 * Drives a SoundPlayer run for the activity reached through RecordedSoundPlayClickListener.
 * Readiness starts the player and locks page scrolling. Completion or error allows page turning
 * and scrolling again and plays page animation 4.
 */
package com.ralvivex.main.mvp.activity;

import android.media.MediaPlayer;

import com.ralvivex.main.utils.LogUtils;
import com.jalmetro.common.sound.SoundPlayer;

public final class PlaybackCallback extends SoundPlayer.PlaybackListener {
    final RecordedSoundPlayClickListener holder;

    @Override // com.jalmetro.common.sound.SoundPlayer.CompletionListener, com.jalmetro.common.sound.SoundPlayer.PlaybackListener
    public void completion() {
        super.completion();
        // Unlocking comes after super.completion, so the base listener finishes its own handling
        // first.
        this.holder.activity.setAllowPageTurn(true);
        this.holder.activity.playPageAnimation(4);
        this.holder.activity.setPageScrollable(true);
        LogUtils.logTest("-----completion2----->>");
    }

    @Override // com.jalmetro.common.sound.SoundPlayer.PlaybackListener, com.jalmetro.common.sound.SoundPlayer.CompletionListener
    public void error() {
        // Failure skips super but unlocks the page the same way, so a broken sound never leaves
        // the page stuck.
        this.holder.activity.setAllowPageTurn(true);
        this.holder.activity.playPageAnimation(4);
        this.holder.activity.setPageScrollable(true);
    }

    PlaybackCallback(RecordedSoundPlayClickListener recordPlayClickListener2) {
        this.holder = recordPlayClickListener2;
    }

    @Override // com.jalmetro.common.sound.SoundPlayer.PlaybackListener, com.jalmetro.common.sound.SoundPlayer.CompletionListener
    public boolean ready(MediaPlayer mediaPlayer) {
        if (mediaPlayer != null) {
            mediaPlayer.start();
        }
        // The lock applies even when mediaPlayer is null and nothing starts.
        this.holder.activity.setPageScrollable(false);
        return true;
    }
}
