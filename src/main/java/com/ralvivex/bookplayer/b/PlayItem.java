/*
 * Extends PageInfo with a name, an index and a nullable chapter number.
 */
package com.ralvivex.bookplayer.b;

public class PlayItem extends PageInfo{
    private String name;
    /**
     * Nothing in this class assigns index, so getIndex returns 0 on a new instance.
     */
    private int index;

    private Integer number;

    /** The page's number (its chapter number). */
    public void setNumber(Integer number) {
        this.number = number;
    }

    public void setName(String name) {
        this.name = name;
    }
    public int getIndex() {
        return index;
    }
}
