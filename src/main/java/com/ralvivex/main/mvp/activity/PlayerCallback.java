package com.ralvivex.main.mvp.activity;

/**
 * Player events of the read-along work player: the screen stays lit while the video plays.
 */
public final class PlayerCallback extends VideoExoplayerActivity.EmptyPlayerEventListener {
    final RepeatPlayActivity activity;

    PlayerCallback(RepeatPlayActivity activity) {
        activity.super();
        this.activity = activity;
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        // 3 is the player's ready state: the screen is kept on only while the video really plays.
        activity.getWindow().getDecorView().setKeepScreenOn(playWhenReady && playbackState == 3);
    }
}
