/*
 * Reads one book element of a book-list response by passing the reader to the item mapper that the
 * list reader factory's books data mapper holds.
 */
package app.graphql;

import app.graphql.BooksByBookListIdQuery.BookItem;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseReader.ObjectReader;

class BookSeriesItemFieldMapper implements ObjectReader<BookItem> {
    final ListReaderFactory readerFactory;
    BookSeriesItemFieldMapper(ListReaderFactory readerFactory) {
        this.readerFactory = readerFactory;
    }
    /**
     * The returned BookItem comes straight from that item mapper, which reads the element's fields
     * from the given reader.
     */
    @Override public BookItem read(ResponseReader reader) {
        return readerFactory.booksDataMapper.itemMapper.map(reader);
    }
}
