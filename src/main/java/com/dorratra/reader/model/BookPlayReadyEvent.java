/*
 * Event that carries only a player name, with a toString that prints that name for logging.
 */
package com.dorratra.reader.model;

public class BookPlayReadyEvent extends MessageEvent {
    public BookPlayReadyEvent(String playerName) {
        super(playerName);
    }

    @Override
    public String toString() {
        return "BookPlayReadyEvent{ " + getPlayerName() + " }";
    }
}
