package com.jalmetro.common.sound;

import android.content.Context;
import android.media.MediaPlayer;

/**
 * Plays the course-ask answer audio, keeping downloaded files under the given cache directory.
 * release() frees the player when the screen goes away.
 */
public class AudioLoader {
    private final Context context;
    private final String cacheDir;
    private MediaPlayer player;

    public AudioLoader(Context context, String cacheDir) {
        this.context = context.getApplicationContext();
        this.cacheDir = cacheDir;
    }

    public void release() {
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
