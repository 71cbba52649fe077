/*
 * Watches ExoPlayer state changes and logs every playbackState. It submits the study record when
 * playback reaches STATE_ENDED; all other states are only logged.
 */
package com.ralvivex.main.new_study;

import com.google.android.exoplayer2.Player;
import com.ralvivex.main.utils.LogUtils;

class FunnyStudyPlayerListener implements Player.EventListener {

    final SvipFunnyStudyActivity activity;

    FunnyStudyPlayerListener(SvipFunnyStudyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        LogUtils.logTest("------playbackState---->>" + playbackState);
        if (playbackState == Player.STATE_ENDED) {
            activity.submitStudyRecord();
        }
    }
}
