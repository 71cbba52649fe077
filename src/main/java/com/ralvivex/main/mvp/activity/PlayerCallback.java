package com.ralvivex.main.mvp.activity;

/**
 * Player events of the read-along work player; like RepeatPreviewSuperProxy, it keeps the base
 * screen's empty handling.
 */
public final class PlayerCallback extends VideoExoplayerActivity.EmptyPlayerEventListener {
    final RepeatPlayActivity activity;

    PlayerCallback(RepeatPlayActivity activity) {
        activity.super();
        this.activity = activity;
    }
}
