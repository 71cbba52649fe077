package com.ralvivex.bookplayer.b;

/**
 * One page of an animated book in its list (page list file): the page's id and its position.
 */
public class PageInfo {
    private int pageId;
    private int position;

    public int getPageId() {
        return pageId;
    }

    public void setPageId(int pageId) {
        this.pageId = pageId;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
