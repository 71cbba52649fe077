/*
 * Read-only chapter record holding a title, index, number and a Tag cover.
 */
package com.ralvivex.bookplayer.b.b;

/**
 * 章节信息
 */
public class Chapter {

    private String title;
    private Integer index;
    /**
     * May be null, so reading the cover address through getCover().getUrl() needs a check on
     * getCover first.
     */
    private Tag cover;
    private Integer number;

    public Integer getNumber() {
        return number;
    }

    public Integer getIndex() {
        return index;
    }

    public Tag getCover() {
        return cover;
    }

    public String getTitle() {
        return title;
    }
}
