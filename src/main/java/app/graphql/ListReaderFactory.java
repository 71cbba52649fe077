/*
 * Reads each element of a book list as an object. For each element it creates a
 * BookSeriesItemFieldMapper that reaches back through this factory to the books data mapper.
 */
package app.graphql;

import app.graphql.BooksByBookListIdQuery.BookItem;
import app.graphql.BooksByBookListIdQuery.Data.BooksDataMapper;
import com.apollographql.apollo.api.internal.ResponseReader.ListItemReader;
import com.apollographql.apollo.api.internal.ResponseReader.ListReader;

class ListReaderFactory implements ListReader<BookItem> {
    final BooksDataMapper booksDataMapper;
    ListReaderFactory(BooksDataMapper booksDataMapper) {
        this.booksDataMapper = booksDataMapper;
    }
    @Override public BookItem read(ListItemReader reader) {
        // A new field mapper is made for each element and given this factory so it can reach the
        // item mapper.
        return reader.readObject(new BookSeriesItemFieldMapper(this));
    }
}
