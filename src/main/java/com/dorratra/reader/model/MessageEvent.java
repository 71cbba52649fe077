package com.dorratra.reader.model;

/**
 * An EventBus message of the reader, addressed to the player whose name it carries: each player
 * acts only on the messages with its own name.
 */
public abstract class MessageEvent {
    private final String playerName;

    public MessageEvent(String playerName) {
        this.playerName = playerName;
    }

    public String getPlayerName() {
        return playerName;
    }
}
