/*
 * Hides the reading screen's placeholder once the player reports ready; other states change
 * nothing.
 */
package com.ralvivex.main.mvp.activity;

import com.google.android.exoplayer2.Player;

public final class RepeatReadingPlayerListener extends VideoExoplayerActivity.EmptyPlayerEventListener {

    final RepeatOfficialReadingActivity activity;

    RepeatReadingPlayerListener(RepeatOfficialReadingActivity activity) {
        // EmptyPlayerEventListener is an inner class of VideoExoplayerActivity, so the activity
        // must be passed as its enclosing instance.
        activity.super();
        this.activity = activity;
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        if (playbackState == Player.STATE_READY) {
            activity.showPlaceholder(false);
        }
    }
}
