/*
 * Each load goes through prepare, which clears the previous player and builds a new MediaPlayer
 * with media attributes, looping and volume, then marks isPlaying. The data source is then set and
 * prepared asynchronously. The listener hears back through the attached prepared, completion and
 * error listeners. pause, resume and stop act on the current mediaPlayer and clear releases it, so
 * the mediaPlayer field holds at most one player.
 */
package com.jalmetro.common.sound;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioAttributes;
import android.media.MediaPlayer;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;

/**
 * Plays one sound at a time through a MediaPlayer: an asset, a file or a URL. The listener's ready
 * is called once the sound is prepared and decides whether it starts; completion or error follow.
 * A negative loop count plays the sound over and over until it is stopped; otherwise it plays once.
 */
public class SoundPlayer {
    MediaPlayer mediaPlayer;
    /**
     * Set true by prepare and false by failed, stop and clear. pause leaves it true, so resume can
     * restart a paused sound.
     */
    boolean isPlaying;

    /** Something told how a sound goes: ready once prepared (true when it plays), then completion or error. */
    public interface CompletionListener {
        void completion();

        void error();

        boolean ready(MediaPlayer mediaPlayer);
    }

    /** A CompletionListener that starts the sound when ready and otherwise does nothing. */
    public abstract static class PlaybackListener implements CompletionListener {
        @Override
        public void completion() {
        }

        @Override
        public void error() {
        }

        @Override
        public boolean ready(MediaPlayer mediaPlayer) {
            // Without a player there is nothing to start, so it reports false.
            if (mediaPlayer == null) {
                return false;
            }
            mediaPlayer.start();
            return true;
        }
    }

    public SoundPlayer() {
    }

    public boolean isPlaying() {
        return isPlaying;
    }

    /** An http(s) URL, a file path, or else an asset name. */
    public void load(Context context, String path, int loop, CompletionListener listener) {
        // 1f on both channels is full volume.
        load(context, path, loop, 1f, 1f, listener);
    }

    public void load(Context context, String path, int loop, float leftVolume, float rightVolume,
                     CompletionListener listener) {
        MediaPlayer player = prepare(loop, leftVolume, rightVolume);
        WeakReference<SoundPlayer> ref = new WeakReference<>(this);
        // The listeners are attached before the data source is set, so they are in place when
        // prepareAsync reports back.
        player.setOnPreparedListener(new SoundPreparedListener(this, ref, listener));
        player.setOnCompletionListener(new SoundCompletionListener(this, ref, listener));
        player.setOnErrorListener(new SoundErrorListener(this, ref, listener));
        // Checked in order: an http or https prefix means a URL, and an existing regular file
        // means a path. Anything else, null included, goes to startAsset; sounds/ding.mp3 with no
        // such file is opened as an asset.
        if (path != null && (path.startsWith("http://") || path.startsWith("https://"))) {
            start(player, path, listener);
        } else if (path != null && new File(path).isFile()) {
            start(player, path, listener);
        } else {
            startAsset(context, player, path, listener);
        }
    }

    /**
     * Skips the path checks and always opens the name as an asset.
     */
    public void loadAsset(Context context, String assetName, int loop, CompletionListener listener) {
        MediaPlayer player = prepare(loop, 1f, 1f);
        WeakReference<SoundPlayer> ref = new WeakReference<>(this);
        player.setOnPreparedListener(new SoundReadyListener(this, ref, listener));
        player.setOnCompletionListener(new SoundCompletionNotifier(this, ref, listener));
        player.setOnErrorListener(new SoundErrorNotifier(this, ref, listener));
        startAsset(context, player, assetName, listener);
    }

    public void loadURL(Context context, String url, int loop, CompletionListener listener) {
        MediaPlayer player = prepare(loop, 1f, 1f);
        WeakReference<SoundPlayer> ref = new WeakReference<>(this);
        player.setOnPreparedListener(new SoundPreparedRelay(this, ref, listener));
        player.setOnCompletionListener(new SoundCompletionRelay(this, ref, listener));
        player.setOnErrorListener(new SoundErrorRelay(this, ref, listener));
        start(player, url, listener);
    }

    private MediaPlayer prepare(int loop, float leftVolume, float rightVolume) {
        // The old player's listeners are removed and it is released first, so its late callbacks
        // cannot reach the new listener.
        clear();
        MediaPlayer player = new MediaPlayer();
        player.setAudioAttributes(new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .build());
        // Example: loop -1 repeats, while loop 0 and loop 3 both play once.
        player.setLooping(loop < 0);
        player.setVolume(leftVolume, rightVolume);
        mediaPlayer = player;
        // isPlaying turns true before the sound is prepared, so pause or resume in that time may
        // hit a MediaPlayer state error, which they ignore.
        isPlaying = true;
        return player;
    }

    private void start(MediaPlayer player, String source, CompletionListener listener) {
        try {
            player.setDataSource(source);
            // prepareAsync returns at once; readiness arrives through the prepared listener.
            player.prepareAsync();
        } catch (IOException | RuntimeException e) {
            failed(listener);
        }
    }

    private void startAsset(Context context, MediaPlayer player, String assetName, CompletionListener listener) {
        try (AssetFileDescriptor fd = context.getAssets().openFd(assetName)) {
            // Assets are slices of the app package, so offset and length mark where this one
            // starts and ends. A compressed asset cannot be opened this way and fails.
            player.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
            player.prepareAsync();
        } catch (IOException | RuntimeException e) {
            failed(listener);
        }
    }

    private void failed(CompletionListener listener) {
        isPlaying = false;
        if (listener != null) {
            listener.error();
        }
    }

    public void pause() {
        if (mediaPlayer != null && isPlaying) {
            try {
                mediaPlayer.pause();
            } catch (IllegalStateException ignored) {
            }
        }
    }

    public void resume() {
        if (mediaPlayer != null && isPlaying) {
            try {
                mediaPlayer.start();
            } catch (IllegalStateException ignored) {
            }
        }
    }

    public void stop() {
        if (mediaPlayer != null) {
            try {
                mediaPlayer.stop();
            } catch (IllegalStateException ignored) {
            }
        }
        // isPlaying turns false even when stop throws, so resume and pause do nothing until the
        // next load.
        isPlaying = false;
    }

    /** Stops and lets go of the player. */
    public void clear() {
        if (mediaPlayer != null) {
            mediaPlayer.setOnPreparedListener(null);
            mediaPlayer.setOnCompletionListener(null);
            mediaPlayer.setOnErrorListener(null);
            mediaPlayer.release();
            mediaPlayer = null;
        }
        isPlaying = false;
    }
}
