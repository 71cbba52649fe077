package com.ralvivex.main.mvp.activity;

public final class RepeatReadingPlayerListener extends VideoExoplayerActivity.EmptyPlayerEventListener {

    final RepeatOfficialReadingActivity activity;

    RepeatReadingPlayerListener(RepeatOfficialReadingActivity activity) {
        // activity.super() supplies the enclosing instance required by the inner class
        // EmptyPlayerEventListener.
        activity.super();
        this.activity = activity;
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        // 3 is the player's ready state
        if (playbackState == 3) {
            // Only the ready state hides the placeholder; other states leave it unchanged.
            activity.showPlaceholder(false);
        }
    }
}
