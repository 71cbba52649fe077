/*
 * Sorts BookItem values ascending by getOrder: orders 7 and 4 give 3, so the second item comes
 * first.
 */
package com.ralvivex.bookplayer.control;

import com.ralvivex.bookplayer.model.client.BookItem;

import java.util.Comparator;

final class ItemOrderComparator implements Comparator<BookItem> {
    ItemOrderComparator() {
    }

    @Override
    public int compare(BookItem bookItem, BookItem bookItem2) {
        return bookItem.getOrder() - bookItem2.getOrder();
    }
}
