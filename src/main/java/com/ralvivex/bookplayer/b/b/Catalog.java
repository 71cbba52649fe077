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
        private String url;
        private int code;

        /** Where the book's package lies. */
        public String getUrl() {
            return url;
        }

        public int getCode() {
            return code;
        }

        public String getLabel() {
            throw null;
        }
    }

}
