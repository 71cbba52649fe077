package app.graphql;

import app.graphql.BooksByBookListIdQuery.BookItem;
import com.apollographql.apollo.api.internal.j;
import com.apollographql.apollo.api.internal.j.c_2;

/**
 * Holds the factory only to reach the BooksDataMapper's itemMapper, which reads each book item.
 */
class BookSeriesItemFieldMapper implements c_2<BookItem> {
    final ListReaderFactory readerFactory;
    BookSeriesItemFieldMapper(ListReaderFactory readerFactory) {
        this.readerFactory = readerFactory;
    }
    @Override public BookItem a(j reader) {
        return readerFactory.booksDataMapper.itemMapper.map(reader);
    }
}
