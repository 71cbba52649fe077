package com.ralvivex.main.readplayer.version4.service;

/** The audio player stopped because the media player failed or was interrupted. */
public interface OnMediaPlayerBreakListener {
    void OnMediaPlayerBreak();
}
