/*
 * Writes the home list of a book-series list response: each GetHomeList element writes itself
 * through its own marshaller, one list item each, in list order.
 */
package app.graphql;

import java.util.List;

class HomeListWriter implements com.apollographql.apollo.api.internal.ResponseWriter.ListWriter {
    final BookSeriesListDataWriter itemList;


    HomeListWriter(BookSeriesListDataWriter itemList) {
        this.itemList = itemList;
    }

    @Override
    public void write(List items, com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter listItemWriter) {
        // The unchecked cast expects every element to be a GetHomeList; any other element type
        // fails here with a ClassCastException.
        for (BookSeriesListQuery.GetHomeList $item : (List<BookSeriesListQuery.GetHomeList>) items) {
            listItemWriter.writeObject($item.marshaller());
        }
    }
}
