package com.ralvivex.main.mvp.activity;

import android.media.MediaPlayer;

class VideoBackgroundInfoListener implements MediaPlayer.OnInfoListener {
    final SplashVideoPreparedListener owner;

    @Override
    public boolean onInfo(MediaPlayer mediaPlayer, int i, int i2) {
        // 3: the first video frame has been rendered
        if (i == 3) {
            this.owner.activity.video.setBackgroundColor(0);
        }
        return true;
    }

    VideoBackgroundInfoListener(SplashVideoPreparedListener splashVideoPreparedListener) {
        this.owner = splashVideoPreparedListener;
    }
}
