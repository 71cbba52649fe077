package com.ralvivex.main.readplayer.version4.pictruebook;

import java.io.Serializable;

/**
 * The number of words the child found while reading, handed to the player screen in its intent
 * ("WordCoundFindController") so that the last page reports it.
 */
public class WordCoundFindController implements Serializable {
    private int count;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
