package com.ralvivex.bookplayer.b;

public class BookPlayReadyEvent2 {

    private String message;

    public BookPlayReadyEvent2(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        // Prints the name BookPlayReadyEvent, without the 2, around the message.
        return "BookPlayReadyEvent{ " + message + " }";
    }
}
