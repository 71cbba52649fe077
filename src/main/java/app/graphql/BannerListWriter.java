/*
 * Writes the banner list of a book-series list response: each GetBannerList element writes itself
 * through its own marshaller, one list item each, in list order.
 */
package app.graphql;

import java.util.List;

class BannerListWriter implements com.apollographql.apollo.api.internal.ResponseWriter.ListWriter {
    final BookSeriesListDataWriter bookList;


    BannerListWriter(BookSeriesListDataWriter bookList) {
        this.bookList = bookList;
    }

    @Override
    public void write(List items, com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter listItemWriter) {
        // The unchecked cast expects every element to be a GetBannerList; any other element type
        // fails here with a ClassCastException.
        for (BookSeriesListQuery.GetBannerList $item : (List<BookSeriesListQuery.GetBannerList>) items) {
            listItemWriter.writeObject($item.marshaller());
        }
    }
}
