package com.ralvivex.bookplayer.b.b;

/**
 * 书籍目录
 */
public class Catalog {

    /**
     * title and meta have no setters here, so both may be null.
     */
    private String title;

    private Meta meta;

    public Meta getMeta() {
        return meta;
    }

    public String getTitle() {
        return title;
    }

    public static class Meta {
        public String getLabel() {
            throw null;
        }
    }

}
