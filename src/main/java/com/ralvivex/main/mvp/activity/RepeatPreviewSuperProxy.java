package com.ralvivex.main.mvp.activity;

/**
 * A player event listener for a repeat preview activity that keeps the base class's empty
 * callbacks and adds no overrides.
 */
public final class RepeatPreviewSuperProxy extends VideoExoplayerActivity.EmptyPlayerEventListener {
    final RepeatPreviewActivity activity;

    RepeatPreviewSuperProxy(RepeatPreviewActivity activity) {
        activity.super();
        this.activity = activity;
    }
}
