package com.ralvivex.bookplayer.model.client;

/**
 * One step of an event's action group: the item (asset or node) it plays and its place in the
 * group's order.
 */
public class BookItem {
    private final String name;
    private final int order;

    public BookItem(String name, int order) {
        this.name = name;
        this.order = order;
    }

    public String getName() {
        return name;
    }

    public int getOrder() {
        return order;
    }
}
