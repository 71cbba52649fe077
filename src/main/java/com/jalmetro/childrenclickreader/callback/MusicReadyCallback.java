/*
 * Notified when a MediaPlayer is ready, fails with a message, or completes.
 */
package com.jalmetro.childrenclickreader.callback;

import android.media.MediaPlayer;

public interface MusicReadyCallback {
    boolean ready(MediaPlayer mediaPlayer);
    void error(String error);
    void completion();
}
