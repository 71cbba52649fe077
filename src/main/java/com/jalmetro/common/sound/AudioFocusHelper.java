/*
 * Owns one focus-change listener, built in the constructor and bound to this helper, and lazily
 * gets the system AudioManager. releaseFocus abandons focus with that same listener, and the
 * listener calls back into setVolumeRatio and the shared audioManager field.
 */
package com.jalmetro.common.sound;

import android.content.Context;
import android.media.AudioManager;

/**
 * AudioFocusHelper 用于处理音频焦点
 *
 */
public class AudioFocusHelper {
    protected AudioManager.OnAudioFocusChangeListener focusListener;
    /**
     * Package-visible so AudioFocusListener can reach it; null until releaseFocus runs, and
     * setVolumeRatio requires it to be set.
     */
    AudioManager audioManager;

    public AudioFocusHelper() {
        focusListener = new AudioFocusListener(this);
    }

    /**
     * AudioFocus 释放焦点，以便其他应用使用
     *
     * @param context
     */
    public void releaseFocus(Context context) {
        if (audioManager == null) {
            audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        }
        if (audioManager != null) {
            audioManager.abandonAudioFocus(focusListener);
        }
    }

    protected void setVolumeRatio(float ratio) {
        int max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);

        // A fraction of the music stream's maximum, truncated: a maximum of 15 with ratio 0.5
        // gives 7. Flag 0 sets the volume without showing any volume UI.
        int newVol = (int) (max * ratio);
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, newVol, 0);
    }
}
