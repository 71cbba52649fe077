/*
 * A single shared audio player that wraps one MediaPlayer and reuses it across playbacks.
 * playLocal and playRemote reset the player, or create it if there is none, then set the source
 * (remote paths get ApiClient's prefix), attach the caller's listeners and prepare asynchronously.
 * LocalStartListener or RemoteStartListener starts playback once preparation finishes. stop
 * releases the player and nulls it, so the next play call builds a new one. pause and resume flip
 * the paused flag. isPlayingPath combines currentPath, paused and stopped to tell whether a given
 * path is the one playing now.
 */
package com.ralvivex.main.utils;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnCompletionListener;
import android.media.MediaPlayer.OnErrorListener;

import com.ralvivex.main.http.ApiClient;

import java.io.IOException;

public class AudioPlayer2 {
    /**
     * Package-private so the prepared listeners in this package can start it directly.
     */
    MediaPlayer mediaPlayer;
    private boolean paused;
    private String currentPath;
    private boolean stopped;
    private static AudioPlayer2 instance;

    private AudioPlayer2() {
    }

    public static AudioPlayer2 getInstance() {
        // Created lazily on first call; the second null check inside the lock stops two threads
        // from each creating an instance.
        if (instance == null) {
            synchronized (AudioPlayer2.class) {
                if (instance == null) {
                    instance = new AudioPlayer2();
                }
            }
        }
        return instance;
    }

    public void playLocal(String path, OnCompletionListener completionListener, OnErrorListener errorListener) {
        currentPath = path;
        paused = false;
        stopped = false;
        // reset returns an existing player to its idle state, which setDataSource needs before a
        // new source can be set.
        if (mediaPlayer == null)
            mediaPlayer = new MediaPlayer();
        else
            mediaPlayer.reset();
        try {
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setDataSource(path);
            mediaPlayer.setOnErrorListener(errorListener);
            mediaPlayer.setOnCompletionListener(completionListener);
            mediaPlayer.prepareAsync();
            mediaPlayer.setOnPreparedListener(new LocalStartListener(this));
        } catch (IOException ex) {
            ex.printStackTrace();
            stopped = true;
            if (errorListener != null)
                errorListener.onError(mediaPlayer, MediaPlayer.MEDIA_ERROR_UNKNOWN, MediaPlayer.MEDIA_ERROR_IO);
        }
    }

    public void playRemote(String path, OnCompletionListener completionListener, OnErrorListener errorListener) {
        this.currentPath = path;
        this.paused = false;
        this.stopped = false;
        if (this.mediaPlayer == null) {
            this.mediaPlayer = new MediaPlayer();
        } else {
            this.mediaPlayer.reset();
        }

        try {
            this.mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            // The given path is relative; ApiClient turns it into the full address that is played.
            this.mediaPlayer.setDataSource(ApiClient.prependUrlPrefix(path));
            this.mediaPlayer.setOnErrorListener(errorListener);
            this.mediaPlayer.setOnCompletionListener(completionListener);
            this.mediaPlayer.prepareAsync();
            this.mediaPlayer.setOnPreparedListener(new RemoteStartListener(this));
        } catch (IOException ex) {
            ex.printStackTrace();
        }

    }

    public void stop() {
        if (this.mediaPlayer != null) {
            this.mediaPlayer.stop();
            this.mediaPlayer.release();
            // Nulling the field makes pause, resume and isPlayingPath do nothing until a play call
            // creates a new player.
            this.mediaPlayer = null;
            this.stopped = true;
        }

    }

    public void pause() {
        // paused is set only when something was actually playing, so resume cannot start a player
        // that was never running.
        if (this.mediaPlayer != null && this.mediaPlayer.isPlaying()) {
            this.mediaPlayer.pause();
            this.paused = true;
        }

    }

    public void resume() {
        if (this.mediaPlayer != null && this.paused) {
            this.mediaPlayer.start();
            this.paused = false;
        }

    }

    public boolean isPlayingPath(String path) {
        // A null path throws NullPointerException, because equals is called on it.
        return ((this.mediaPlayer != null) && path.equals(this.currentPath) && !this.paused && !this.stopped);
    }
}
