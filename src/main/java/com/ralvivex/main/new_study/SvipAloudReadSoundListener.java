/*
 * Starts read-aloud audio once the player is prepared. When playback completes, it posts message 3
 * to the activity's handler.
 */
package com.ralvivex.main.new_study;

import android.media.MediaPlayer;

import com.ralvivex.main.utils.LogUtils;
import com.jalmetro.common.sound.SoundPlayer;

/** 音频播放回调 */
class SvipAloudReadSoundListener implements SoundPlayer.CompletionListener {

    private final SvipAloudReadActivity activity;

    SvipAloudReadSoundListener(SvipAloudReadActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean ready(MediaPlayer mp) {
        mp.start();
        return false;
    }

    @Override
    public void completion() {
        LogUtils.logTest("----播完了-----");
        activity.handler.sendEmptyMessage(3);
    }

    /**
     * A playback error posts nothing, so the step that follows completion does not run.
     */
    @Override
    public void error() {
    }
}
