/*
 * Plays one sound file at a time: load releases the previous MediaPlayer, builds a new one and
 * prepares it asynchronously, and its listeners pass readiness, completion and errors to the
 * MusicReadyCallback. Every public method is synchronized on this object, and mediaPlayer is the
 * only state they share. stop keeps the player allocated; clear stops and releases it.
 */
package com.ralvivex.main.readplayer.version4.pictruebook;

import android.content.Context;
import android.media.MediaPlayer;

import com.jalmetro.childrenclickreader.callback.MusicReadyCallback;
import com.jalmetro.childrenclickreader.core.base.BaseMusicPlayer;
import com.jalmetro.common.log.AppLog;

/**
 * The picture-book reader's sound player: one MediaPlayer at a time. load() stops what plays,
 * prepares the file and hands the prepared player to the callback, which starts it (ready() is
 * asked first); autoPlay 1 starts it here when the callback has not.
 */
public class V4MedeiaPlay implements BaseMusicPlayer {

    private MediaPlayer mediaPlayer;

    @Override
    public synchronized void load(Context context, String music, final int autoPlay, final MusicReadyCallback callback) {
        clear();
        final MediaPlayer player = new MediaPlayer();
        mediaPlayer = player;
        try {
            player.setDataSource(music);
            player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    // A prepare that finishes after a later load has replaced mediaPlayer belongs
                    // to the old player and is ignored, so an old sound cannot start over the new
                    // one.
                    if (mp != mediaPlayer) {
                        return;
                    }
                    boolean started = callback != null && callback.ready(mp);
                    // Example: with autoPlay 1 and a ready that returns false, playback starts
                    // here; with autoPlay 0, or a ready that returns true, starting is left to the
                    // callback. The isPlaying check covers a callback that started the player but
                    // still returned false.
                    if (!started && autoPlay == 1 && !mp.isPlaying()) {
                        mp.start();
                    }
                }
            });
            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    if (callback != null) {
                        callback.completion();
                    }
                }
            });
            player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    if (callback != null) {
                        callback.error("what=" + what + " extra=" + extra);
                    }
                    // Returning true marks the error as handled, so MediaPlayer does not go on to
                    // call the completion listener.
                    return true;
                }
            });
            player.prepareAsync();
        } catch (Exception e) {
            AppLog.logError("V4MedeiaPlay", e.toString());
            if (callback != null) {
                callback.error(e.toString());
            }
        }
    }

    @Override
    public synchronized boolean isPlaying() {
        try {
            return mediaPlayer != null && mediaPlayer.isPlaying();
        } catch (IllegalStateException e) {
            return false;
        }
    }

    @Override
    public synchronized void stop() {
        if (mediaPlayer != null) {
            try {
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                }
            } catch (IllegalStateException e) {
                AppLog.logError("V4MedeiaPlay", e.toString());
            }
        }
    }

    @Override
    public synchronized void clear() {
        if (mediaPlayer != null) {
            // It is released only after stop, and the field is then nulled so later isPlaying and
            // stop calls find no player.
            stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
