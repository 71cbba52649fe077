/*
 * Event that carries only a player name; its type alone carries its meaning.
 */
package com.dorratra.reader.model;

public class NextPageEvent extends MessageEvent {
    public NextPageEvent(String playerName) {
        super(playerName);
    }
}
