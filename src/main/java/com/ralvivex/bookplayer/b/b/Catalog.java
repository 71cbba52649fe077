/*
 * Pairs a catalog title with a nested Meta that carries a url and an integer code. All of these
 * values are read and set through plain accessors.
 */
package com.ralvivex.bookplayer.b.b;

/**
 * 书籍目录
 */
public class Catalog {

    private String title;

    /**
     * Null until setMeta is called, so calling getMeta().getUrl() needs a null check on getMeta
     * first.
     */
    private Meta meta;

    public Meta getMeta() {
        return meta;
    }

    public String getTitle() {
        return title;
    }

    public void setMeta(Meta meta) {
        this.meta = meta;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * A static nested class, so it can be created without an enclosing Catalog instance.
     */
    public static class Meta {
        private String url;
        /**
         * A primitive int, so getCode returns 0 when it was never set, which cannot be told apart
         * from an explicit 0.
         */
        private int code;

        /** Where the book's package lies. */
        public String getUrl() {
            return url;
        }

        public int getCode() {
            return code;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public String getLabel() {
            throw null;
        }
    }

}
