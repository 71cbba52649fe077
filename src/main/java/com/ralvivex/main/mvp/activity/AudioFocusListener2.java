package com.ralvivex.main.mvp.activity;

import android.media.AudioManager;

/**
 * Ignores every focus change, so gaining or losing audio focus triggers nothing here.
 */
final class AudioFocusListener2 implements AudioManager.OnAudioFocusChangeListener {
    public static final AudioFocusListener2 INSTANCE = new AudioFocusListener2();

    @Override
    public final void onAudioFocusChange(int focusChange) {
    }

    AudioFocusListener2() {
    }
}
