package com.ralvivex.main.readplayer.version4.service;

/** The audio player reached the end of the current book. */
public interface FinishPlayAnBookListener {
    void onAnBookFinishPlay();
}
