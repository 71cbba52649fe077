/*
 * Carries a single url string, read and written through a getter and a setter.
 */
package com.ralvivex.bookplayer.b.b;

public class Tag {
    private String url;

    /** The cover's address. */
    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getValue() {
        throw null;
    }

}
