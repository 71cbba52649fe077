/*
 * SoundPlayer playback listener whose ready callback starts the given MediaPlayer at once and
 * returns true, while its error callback is empty.
 */
package com.ralvivex.bookplayer.control;

import android.media.MediaPlayer;

import com.jalmetro.common.sound.SoundPlayer;

/**
 * <p> 播放开始监听 </p>
 */
class PlayStartListenerB extends  SoundPlayer.PlaybackListener {
    final SoundController controller;

    PlayStartListenerB(SoundController controller)
    {
        this.controller = controller;
    }

    @Override
    public void error() {

    }

    @Override
    public boolean ready(MediaPlayer player) {
        player.start();
        return true;
    }
}
