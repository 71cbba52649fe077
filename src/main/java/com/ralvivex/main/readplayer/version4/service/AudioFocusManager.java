/*
 * Holds the system AudioManager and acts as its own focus listener, so abandonAudioFocus releases
 * only the focus requested with this same instance. Focus changes are received but not acted on.
 */
package com.ralvivex.main.readplayer.version4.service;

import android.content.Context;
import android.media.AudioManager;

/**
 * Gives the audio focus back when the book-list player stops for good.
 */
public class AudioFocusManager implements AudioManager.OnAudioFocusChangeListener {
    private final AudioManager audioManager;

    public AudioFocusManager(Context context) {
        // The application context is used, so this object never holds on to the caller's context.
        audioManager = (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
    }

    public void abandonAudioFocus() {
        // getSystemService may return null, and releasing is then skipped.
        if (audioManager != null) {
            audioManager.abandonAudioFocus(this);
        }
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
    }
}
