package com.dorratra.reader.model;

/** Asks the named player to play every sound of the page, the given time apart. */
public class AutoPlayEvent extends MessageEvent {
    private final int time;

    public AutoPlayEvent(String playerName, int time) {
        super(playerName);
        this.time = time;
    }

    public int getTime() {
        return time;
    }
}
