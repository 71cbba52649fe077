// Stand-in: LiteAV's VOD player (its native decoder cannot run here). It plays the file's sound through
// android.media.MediaPlayer and reports the prepared and end events to the listener; no picture is drawn.
package com.tencent.rtmp;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Bundle;

import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * Only the sound plays. setConfig, setPlayerView, setRenderMode and setRenderRotation ignore their
 * arguments, where LiteAV applies them and draws video into the view.
 */
public class TXVodPlayer {
    private final Context context;
    private MediaPlayer mediaPlayer;
    private ITXVodPlayListener listener;
    private boolean loop;
    private boolean mute;
    private float startTime;

    public TXVodPlayer(Context context) {
        this.context = context;
    }

    public void setConfig(TXVodPlayConfig config) {
    }

    public void setPlayerView(TXCloudVideoView view) {
    }

    public void setVodListener(ITXVodPlayListener listener) {
        this.listener = listener;
    }

    public void setLoop(boolean loop) {
        this.loop = loop;
        if (mediaPlayer != null) {
            mediaPlayer.setLooping(loop);
        }
    }

    public void setMute(boolean mute) {
        this.mute = mute;
        if (mediaPlayer != null) {
            mediaPlayer.setVolume(mute ? 0f : 1f, mute ? 0f : 1f);
        }
    }

    public void setStartTime(float seconds) {
        this.startTime = seconds;
    }

    public void setRenderMode(int mode) {
    }

    public void setRenderRotation(int rotation) {
    }

    public int startPlay(String url) {
        stopPlay(true);
        MediaPlayer player = new MediaPlayer();
        try {
            player.setDataSource(url);
            player.setLooping(loop);
            player.setVolume(mute ? 0f : 1f, mute ? 0f : 1f);
            player.setOnPreparedListener(mp -> {
                if (startTime > 0) {
                    mp.seekTo((int) (startTime * 1000));
                }
                mp.start();
                event(TXLiveConstants.PLAY_EVT_VOD_PLAY_PREPARED);
            });
            player.setOnCompletionListener(mp -> event(TXLiveConstants.PLAY_EVT_PLAY_END));
            player.prepareAsync();
        } catch (Exception e) {
            player.release();
            return -1;
        }
        mediaPlayer = player;
        return 0;
    }

    public int stopPlay(boolean clearLastFrame) {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        return 0;
    }

    public boolean isPlaying() {
        return mediaPlayer != null && mediaPlayer.isPlaying();
    }

    public void pause() {
        if (isPlaying()) {
            mediaPlayer.pause();
        }
    }

    public void resume() {
        if (mediaPlayer != null && !mediaPlayer.isPlaying()) {
            mediaPlayer.start();
        }
    }

    public void seek(int seconds) {
        if (mediaPlayer != null) {
            mediaPlayer.seekTo(seconds * 1000);
        }
    }

    public void seek(float seconds) {
        if (mediaPlayer != null) {
            mediaPlayer.seekTo((int) (seconds * 1000));
        }
    }

    private void event(int event) {
        if (listener != null) {
            // The event carries an empty Bundle, unlike LiteAV, which fills in the event's
            // details.
            listener.onPlayEvent(this, event, new Bundle());
        }
    }
}
