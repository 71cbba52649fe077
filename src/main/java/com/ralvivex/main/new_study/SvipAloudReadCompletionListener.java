package com.ralvivex.main.new_study;

import android.media.MediaPlayer;
import android.view.View;

import com.ralvivex.main.utils.LogUtils;

/**
 * A sentence's audio finished: the player is free again, the voice animation stops and the voice
 * background shows, as after a playback error but without its toast.
 */
class SvipAloudReadCompletionListener implements MediaPlayer.OnCompletionListener {
    final SvipAloudReadActivity activity;

    SvipAloudReadCompletionListener(SvipAloudReadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompletion(MediaPlayer player) {
        LogUtils.logToXlog("----onCompletion----");
        activity.audioReady = true;
        activity.voiceAnimView.stopAnim();
        activity.ivVoiceBg.setVisibility(View.VISIBLE);
    }
}
