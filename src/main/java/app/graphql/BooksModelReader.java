package app.graphql;

import app.graphql.model.BooksModel2;

class BooksModelReader implements com.apollographql.apollo.api.internal.j.c_2<BooksModel2> {
    final GetBooksByCloudBookListIdQuery.BookItem.Fragments.FragmentsMapper outer;

    BooksModelReader(final GetBooksByCloudBookListIdQuery.BookItem.Fragments.FragmentsMapper outer) {
        this.outer = outer;
    }

    @Override
    public BooksModel2 a(final com.apollographql.apollo.api.internal.j reader) {
        // Delegates to the outer FragmentsMapper's booksModelMapper, so every call shares that
        // single mapper instance.
        return outer.booksModelMapper.map(reader);
    }
}
