/*
 * Groups a book's EmptyItem info, its Chapter headers and its BookData items.
 */
package com.ralvivex.bookplayer.b.b;

import java.util.List;

/**
 * 书籍详情信息
 */
public class BookDetail {

    private EmptyItem info;
    private List<Chapter> headers;
    /**
     * Package-private, unlike the other two fields, so any class in this package can assign items
     * directly.
     */
    List<BookData> items;

    public List<BookData> getItems() {
        return items;
    }

    public EmptyItem getInfo() {
        return info;
    }

    public List<Chapter> getHeaders() {
        return headers;
    }
}
