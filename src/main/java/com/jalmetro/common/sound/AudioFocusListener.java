/*
 * Reacts to audio focus changes for one AudioFocusHelper by logging each change. On regained focus
 * it restores full music volume; on permanent loss it abandons focus with the helper's own
 * listener. A transient loss or any other code is only logged.
 */
package com.jalmetro.common.sound;

import android.media.AudioManager;

import com.jalmetro.common.log.AppLog;

/**
 * Receive audio focus changes
 */
class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
    final AudioFocusHelper controller;

    AudioFocusListener(AudioFocusHelper controller) {
        this.controller = controller;
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
        AppLog.logDebug("show", "onAudioFocusChange: == " + focusChange);
        if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
            AppLog.logDebug("show", "onAudioFocusChange: == AUDIOFOCUS_LOSS_TRANSIENT 暂停播放 停止播放");
            return;
        } else if (focusChange == AudioManager.AUDIOFOCUS_GAIN) {
            // Ratio 1.0 sets the stream's maximum; this needs controller.audioManager already set
            // by releaseFocus.
            controller.setVolumeRatio(1.0f);
            AppLog.logDebug("show", "onAudioFocusChange: == AUDIOFOCUS_GAIN 获取焦点\u00a0 继续播放");
            return;
        } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
            // Abandoning with the same listener instance that the helper holds is what drops this
            // registration.
            controller.audioManager.abandonAudioFocus(controller.focusListener);
            AppLog.logDebug("show", "onAudioFocusChange: == AUDIOFOCUS_LOSS");
            return;
        }
    }
}
