/*
 * Video error listener for the splash screen that only marks the ad as shown and returns false,
 * leaving the error unhandled for the player.
 */
package com.ralvivex.main.mvp.activity;

import android.media.MediaPlayer;

class VideoErrorListener implements MediaPlayer.OnErrorListener {
    final SplashActivity activity;

    @Override
    public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        this.activity.isAdShown = true;
        return false;
    }

    VideoErrorListener(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }
}
