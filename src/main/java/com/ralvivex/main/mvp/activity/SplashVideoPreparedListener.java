/*
 * When the splash video is prepared, paints the video view white and installs an info listener
 * that makes that background transparent once the first frame renders.
 */
package com.ralvivex.main.mvp.activity;

import android.media.MediaPlayer;

import com.ralvivex.main.R;

class SplashVideoPreparedListener implements MediaPlayer.OnPreparedListener {
    final SplashActivity activity;

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        SplashActivity splashActivity = this.activity;
        splashActivity.video.setBackgroundColor(splashActivity.getResources().getColor(R.color.white));
        this.activity.video.setOnInfoListener(new VideoBackgroundInfoListener(this));
    }

    SplashVideoPreparedListener(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }
}
