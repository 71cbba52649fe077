package com.ralvivex.main.utils;

import android.media.MediaPlayer;

class RemoteStartListener implements MediaPlayer.OnPreparedListener {
    final AudioPlayer2 player;

    RemoteStartListener(AudioPlayer2 audioPlayer) {
        this.player = audioPlayer;
    }

    @Override
    public void onPrepared(MediaPlayer preparedPlayer) {
        // Starts the owner's current player field, not the instance passed in.
        this.player.mediaPlayer.start();
    }
}
