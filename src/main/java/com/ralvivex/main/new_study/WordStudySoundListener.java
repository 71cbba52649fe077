/*
 * Connects SoundPlayer callbacks to WordStudyActivity. It starts the MediaPlayer once it is ready,
 * and when playback completes it posts message 4 to the activity's handler. Errors trigger no
 * action.
 */
package com.ralvivex.main.new_study;

import android.media.MediaPlayer;

import com.ralvivex.main.utils.LogUtils;
import com.jalmetro.common.sound.SoundPlayer;

class WordStudySoundListener implements SoundPlayer.CompletionListener {
    final WordStudyActivity activity;

    WordStudySoundListener(WordStudyActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean ready(MediaPlayer player) {
        player.start();
        return false;
    }

    @Override
    public void completion() {
        LogUtils.logTest("----播完了-----");
        // Message 4 is processed later by the handler, not inside this callback.
        activity.handler.sendEmptyMessage(4);
    }

    @Override
    public void error() {

    }
}
