/*
 * Contract for a book player: playback control, automatic page turning and per-second read-time
 * settling.
 */
package com.ralvivex.main.readplayer.version3;

public interface V3BookPlayer {
    void play();

    void pause();

    void autoPlay();

    void autoNextPage();

    boolean isStop();

    void settleReadTime4EverySecond();

    void stop();

    void resume();
}
