package com.ralvivex.main.readplayer.version4.service;

/**
 * Events of the book-list audio player: playback started or paused, and each sentence reached
 * (bookId, the page it is on, the sentence index within the list, the time stamp).
 */
public interface OnPlayerEventListener {
    void onPlayerStart();

    void onPlayerPause();

    void onPublish(String bookId, int page, int next, int currentTime);
}
