/*
 * Info listener that makes the splash video background transparent once the first video frame
 * starts rendering, undoing the white set on prepare.
 */
package com.ralvivex.main.mvp.activity;

import android.graphics.Color;
import android.media.MediaPlayer;

class VideoBackgroundInfoListener implements MediaPlayer.OnInfoListener {
    final SplashVideoPreparedListener owner;

    @Override
    public boolean onInfo(MediaPlayer mediaPlayer, int i, int i2) {
        if (i == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
            this.owner.activity.video.setBackgroundColor(Color.TRANSPARENT);
        }
        // Returning true marks every info event as handled, including ones other than rendering
        // start.
        return true;
    }

    VideoBackgroundInfoListener(SplashVideoPreparedListener splashVideoPreparedListener) {
        this.owner = splashVideoPreparedListener;
    }
}
