package com.ralvivex.bookplayer.b;

public class PlayerPagesReadyEvent {

    private String message;

    public PlayerPagesReadyEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        // Prints the name BookPlayReadyEvent, not this class's name, around the message.
        return "BookPlayReadyEvent{ " + message + " }";
    }
}
