/*
 * Hooks for a speaking game: rules that turn values into stars and coins, showing stars, start,
 * stop and say steps, waiting, and presses.
 */
package com.ralvivex.main.callback;

public interface SpeakGameController {
    int ruleStar(int i);

    int ruleCoin(int level);

    void showStar(boolean flag,int star);

    void end();

    boolean say(boolean isPlaySelf);

    void start(boolean isPlaySelf);

    void stop(boolean isPlaySelf);

    void waitSay();

    void press(int i);
}
