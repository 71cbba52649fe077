/*
 * One SoundPool per instance. Each load takes the sample id SoundPool returns and files an AnSound
 * with its listener under that id in pending. The load-complete callback takes the entry out and
 * calls ready with the pool's status. An asset that cannot be opened is reported at once with
 * status -1. clear empties pending before releasing the pool.
 */
package com.jalmetro.common.sound;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioAttributes;
import android.media.SoundPool;
import android.util.SparseArray;

import java.io.IOException;

/**
 * Short sound effects through a SoundPool: each load hands the loaded sound (AnSound) to the
 * listener, which plays it.
 */
public class SoundPoolPlayer {
    private final SoundPool soundPool;
    /**
     * Touched by loads and by the load-complete callback, so every access holds its lock.
     */
    private final SparseArray<Pending> pending = new SparseArray<>();

    /** Told when a sound has loaded; status 0 means it loaded and can be played. */
    public interface SoundReadyListener {
        void ready(SoundPool soundPool, AnSound sound, int status);
    }

    private static final class Pending {
        final AnSound sound;
        final SoundReadyListener listener;

        Pending(AnSound sound, SoundReadyListener listener) {
            this.sound = sound;
            this.listener = listener;
        }
    }

    public SoundPoolPlayer() {
        // Up to 10 sounds can play at the same time.
        this(10);
    }

    public SoundPoolPlayer(int maxStreams) {
        soundPool = new SoundPool.Builder()
                .setMaxStreams(maxStreams)
                .setAudioAttributes(new AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_GAME)
                        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                        .build())
                .build();
        // Removing the entry reports each sample once; a completion with no entry is ignored.
        soundPool.setOnLoadCompleteListener((pool, sampleId, status) -> {
            Pending p;
            synchronized (pending) {
                p = pending.get(sampleId);
                pending.remove(sampleId);
            }
            if (p != null && p.listener != null) {
                p.listener.ready(pool, p.sound, status);
            }
        });
    }

    /** Loads a sound file. */
    public void load(String path, String label, float leftVolume, float rightVolume, int priority, int loop,
                     float rate, SoundReadyListener listener) {
        // The id comes back at once, while the sample is still loading.
        int id = soundPool.load(path, priority);
        register(new AnSound(path, label, id, leftVolume, rightVolume, priority, loop, rate), listener);
    }

    /** Loads a sound from the app's assets. */
    public void load(Context context, String assetName, String label, float leftVolume, float rightVolume,
                     int priority, int loop, float rate, SoundReadyListener listener) {
        try (AssetFileDescriptor fd = context.getAssets().openFd(assetName)) {
            int id = soundPool.load(fd, priority);
            register(new AnSound(assetName, label, id, leftVolume, rightVolume, priority, loop, rate), listener);
        } catch (IOException e) {
            if (listener != null) {
                // Sample id 0 with status -1, so a listener that checks status for 0 does not play
                // it.
                listener.ready(soundPool, new AnSound(assetName, label, 0, leftVolume, rightVolume, priority,
                        loop, rate), -1);
            }
        }
    }

    private void register(AnSound sound, SoundReadyListener listener) {
        synchronized (pending) {
            pending.put(sound.getSoundId(), new Pending(sound, listener));
        }
    }

    public void autoPause() {
        soundPool.autoPause();
    }

    public void autoResume() {
        soundPool.autoResume();
    }

    /** Lets go of all sounds; the player cannot be used afterwards. */
    public void clear() {
        synchronized (pending) {
            // Emptied first so listeners of loads still under way are not called later.
            pending.clear();
        }
        soundPool.release();
    }
}
