package com.ralvivex.bookplayer.b;

/**
 * name has a setter but no getter; index has a getter only.
 */
public class PlayItem extends PageInfo{
    private String name;
    private int index;

    public void setName(String name) {
        this.name = name;
    }
    public int getIndex() {
        return index;
    }
}
