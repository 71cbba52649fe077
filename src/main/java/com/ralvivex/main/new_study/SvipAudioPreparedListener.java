/*
 * Starts follow-read audio once the MediaPlayer is prepared, after logging that the audio loaded
 * and clearing the activity's playerIdle flag.
 */
package com.ralvivex.main.new_study;

import android.media.MediaPlayer;

import com.ralvivex.main.utils.LogUtils;

class SvipAudioPreparedListener implements MediaPlayer.OnPreparedListener {
    final SvipFollowReadActivity activity;

    SvipAudioPreparedListener(SvipFollowReadActivity a) {
        activity = a;
    }

    @Override
    public void onPrepared(MediaPlayer player) {
        LogUtils.logToXlog("---单词---<<-音频正常->>------");
        // playerIdle is cleared before start(), so the flag is already false when playback begins.
        activity.playerIdle = false;
        player.start();
    }
}
