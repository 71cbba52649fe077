package app.graphql;

import app.graphql.BooksByBookListIdQuery.BookItem;
import app.graphql.BooksByBookListIdQuery.Data.BooksDataMapper;
import com.apollographql.apollo.api.internal.j.a_2;
import com.apollographql.apollo.api.internal.j.b_2;

class ListReaderFactory implements b_2<BookItem> {
    final BooksDataMapper booksDataMapper;
    ListReaderFactory(BooksDataMapper booksDataMapper) {
        this.booksDataMapper = booksDataMapper;
    }
    /**
     * Each list element is read by handing the reader a field mapper bound to this factory and its
     * BooksDataMapper.
     */
    @Override public BookItem a(a_2 reader) {
        return reader.a(new BookSeriesItemFieldMapper(this));
    }
}
