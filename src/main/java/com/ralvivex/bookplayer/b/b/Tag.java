package com.ralvivex.bookplayer.b.b;

/**
 * Type of Chapter's cover field, read through Chapter.getCover.
 */
public class Tag {

    public String getValue() {
        throw null;
    }

}
