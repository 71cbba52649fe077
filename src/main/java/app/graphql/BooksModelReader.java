package app.graphql;

import app.graphql.model.BooksModel2;

class BooksModelReader implements com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<BooksModel2> {
    final GetBooksByCloudBookListIdQuery.BookItem.Fragments.FragmentsMapper outer;

    BooksModelReader(final GetBooksByCloudBookListIdQuery.BookItem.Fragments.FragmentsMapper outer) {
        this.outer = outer;
    }

    @Override
    public BooksModel2 read(final com.apollographql.apollo.api.internal.ResponseReader reader) {
        // Delegates to the outer FragmentsMapper's booksModelMapper, so every call shares that
        // single mapper instance.
        return outer.booksModelMapper.map(reader);
    }
}
