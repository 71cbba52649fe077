/*
 * A named resource with a url and a size. size is a boxed Integer and can be null.
 */
package com.ralvivex.bookplayer.b.b;

/**
 * 资源
 */
public class Resource {

    private String name;
    private String url;
    private Integer size;

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public Integer getSize() {
        return size;
    }
}
